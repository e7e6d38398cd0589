package CPOST.src.iitb.cfilt.cpost;

import java.util.HashMap;
import java.util.Vector;

import iitb.cfilt.cpost.ConfigReader;

/**
 * What the older lexicon readers of this tree share, from the config: the ConfigReader that
 * their main builds, the folder that holds data/lexicon/..., the postfixes of each category and
 * the categories selected.
 */
public class CPOST {

	public static ConfigReader CONFIG;

	/**
	 * The config's cpostHome, ending with a separator; read when this class is first used, which
	 * is after a main has read the config.
	 */
	public static String cpostHome = ConfigReader.get("cpostHome");

	/**
	 * category => the postfixes that its _Postfixes.list gives; LexReader fills it.
	 */
	public static HashMap<String, Vector<String>> postfixesHash = new HashMap<String, Vector<String>>();

	/**
	 * True when the category is one of the comma-separated selectedCategories of the config.
	 */
	public static boolean isCategorySelected(String category) {
		for (String selected : ConfigReader.get("selectedCategories").split(",")) {
			if (selected.trim().equals(category)) {
				return true;
			}
		}
		return false;
	}
}
