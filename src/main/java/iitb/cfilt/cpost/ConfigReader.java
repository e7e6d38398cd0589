/*
 * Holds one static Properties table, loaded from a UTF-8 properties file, and answers lookups by
 * key for the whole program. The path-taking constructor, getInstance(path) and setPropertyFile
 * all go through read, which swaps in a new table only after a file loads in full. Instances hold
 * no state of their own, so every instance and every static caller sees the same values. Until a
 * file is read, get returns null for every key.
 */
package iitb.cfilt.cpost;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

/**
 * Reads the CPOST properties file (UTF-8) that every tool takes as its first argument,
 * and gives its values by key.
 */
public class ConfigReader {

	private static Properties properties = new Properties();

	private static ConfigReader instance = null;

	public ConfigReader() {
	}

	/**
	 * Reads the properties file at path, as read(path) does.
	 */
	public ConfigReader(String path) {
		read(path);
	}

	public static ConfigReader getInstance() {
		if (instance == null)
			instance = new ConfigReader();
		return instance;
	}

	public static ConfigReader getInstance(String path) {
		read(path);
		return getInstance();
	}

	/**
	 * Loads the properties file at path; prints an error and keeps the values read so far
	 * when it can't be read.
	 */
	public static void read(String path) {
		try {
			Reader reader = new InputStreamReader(new FileInputStream(path), "UTF-8");
			Properties loaded = new Properties();
			// load(Reader) takes characters that the UTF-8 reader has already decoded, so
			// non-Latin values come through intact, unlike load(InputStream), which assumes
			// ISO-8859-1.
			loaded.load(reader);
			reader.close();
			// This replaces the table rather than merging into it, so after a second successful
			// read, keys that only the first file had return null.
			properties = loaded;
		} catch (Exception e) {
			System.err.println("ConfigReader: cannot read " + path + ": " + e);
		}
	}

	public static void setPropertyFile(String path) {
		read(path);
	}

	public static String get(String key) {
		return properties.getProperty(key);
	}

	/**
	 * Looks up section + "." + key, so getString("VGI", "ruleFile", d) reads the same entry as
	 * getVGIRuleFileName but gives d instead of null when that entry is absent.
	 */
	public static String getString(String section, String key, String deflt) {
		return properties.getProperty(section + "." + key, deflt);
	}

	public String getPaths() {
		return get("VGI.paths");
	}

	public String getVGIPropertiesFileName() {
		return get("VGI.propertiesFile");
	}

	public String getVGIRuleFileName() {
		return get("VGI.ruleFile");
	}

	public String getVGINextTokenRuleFileName() {
		return get("VGI.nextTokenRuleFile");
	}

	public String getVGINextRootRuleFileName() {
		return get("VGI.nextRootRuleFile");
	}

	public String getVGIMustEndSuffixesFileName() {
		return get("VGI.mustEndSuffixesFile");
	}

	public String getVGIAdverbialSuffixesFileName() {
		return get("VGI.adverbialSuffixesFile");
	}

	public String getVGIMustEndWordsFileName() {
		return get("VGI.mustEndWordsFile");
	}

	public String getVGIAdverbialWordsFileName() {
		return get("VGI.adverbialWordsFile");
	}

	public String getVGIPossPrpSuffixFileName() {
		return get("VGI.possPrpSuffixFile");
	}

	public String getVGITenseCaseSuffixFileName() {
		return get("VGI.tenseCaseSuffixFile");
	}

	public String getVGICoVerbsFileName() {
		return get("VGI.coVerbsFile");
	}

	public String getVGIAuxFileName() {
		return get("VGI.auxFile");
	}

	public static String getStemAnalysisFile() {
		return get("MA.stemAnalysisFile");
	}

	public static String getSuffixAnalysisFile() {
		return get("MA.suffixAnalysisFile");
	}

	public static String getStemFlagFile() {
		return get("MA.stemFlagFile");
	}

	public static String getSuffixFlagFile() {
		return get("MA.suffixFlagFile");
	}
}
