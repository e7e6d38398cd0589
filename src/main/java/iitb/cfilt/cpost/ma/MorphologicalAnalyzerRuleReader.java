/*
 * Loads four tab-separated rule files named by ConfigReader when constructed, then answers lookups
 * from them. Analysis lines are stored under first-column_paradigm, flag lines under their first
 * column unchanged. Each lookup joins its word and trimmed paradigm or category with an
 * underscore, splits the stored value on '|' for analyses or ',' for flags into a new Vector, and
 * returns null when the key is absent.
 */
package iitb.cfilt.cpost.ma;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

import iitb.cfilt.cpost.ConfigReader;

/**
 * Reads the stem and suffix analysis rules and the stem and suffix flags.
 */
@SuppressWarnings("unchecked")
public class MorphologicalAnalyzerRuleReader {
	/**
	 * Stem analyses keyed as stem_paradigm, each value a '|'-separated list; suffHash uses the
	 * same scheme for suffixes.
	 */
	private HashMap stemHash;

	private HashMap suffHash;

	/**
	 * Keyed by the flag file's first column as written; getStemFlag looks up stem_category, so
	 * that column must already hold the joined form to match.
	 */
	private HashMap stemFlagHash;

	private HashMap suffFlagHash;

	private String stemAnalysisFile;

	private String suffixAnalysisFile;

	private String stemFlagFile;

	private String suffixFlagFile;

	private PrintStream pout;

	public MorphologicalAnalyzerRuleReader() {

		this.stemAnalysisFile = ConfigReader.getStemAnalysisFile();
		this.suffixAnalysisFile = ConfigReader.getSuffixAnalysisFile();
		this.stemFlagFile = ConfigReader.getStemFlagFile();
		this.suffixFlagFile = ConfigReader.getSuffixFlagFile();

		try {
			// Creates or truncates debug.txt in the working directory; if it cannot be opened the
			// process exits with status 1 before any rules are read.
			pout = new PrintStream(new FileOutputStream("debug.txt"));
		} catch (FileNotFoundException f3) {
			System.out
					.println("ERROR:MorphologicalAnalyzerRuleReader: File not found: debug.txt");
			System.exit(1);
		}

		// Must follow the four file-name assignments, because the readers open those paths.
		createRules();

	}

	private void createFlagMap() {
		createStemFlagMap();
		createSuffFlagMap();
	}

	private void createStemFlagMap() {
		try (BufferedReader b1 = new BufferedReader(new FileReader(
					stemFlagFile))) {
			String line1 = "";
			// Created only after the file opens, so a missing file leaves the map null.
			stemFlagHash = new HashMap();

			while ((line1 = b1.readLine()) != null) {

				String key, val;

				// Tabs, carriage returns and newlines separate columns and runs of them count as
				// one; a line with fewer than two columns throws NoSuchElementException, which the
				// IOException handler does not catch.
				StringTokenizer tokenizer = new StringTokenizer(line1, "\t\r\n");

				key = tokenizer.nextToken();
				val = tokenizer.nextToken();

				stemFlagHash.put(key, val);
			}
		} catch (IOException f1) {
			System.out
					.println("ERROR:MorphologicalAnalyzerRuleReader: in reading Stem Flags");
		}
	}

	private void createSuffFlagMap() {
		try (BufferedReader b1 = new BufferedReader(new FileReader(
					suffixFlagFile))) {
			String line1 = "";
			suffFlagHash = new HashMap();

			while ((line1 = b1.readLine()) != null) {

				String key, val;

				StringTokenizer tokenizer = new StringTokenizer(line1, "\t\r\n");

				key = tokenizer.nextToken();
				val = tokenizer.nextToken();

				suffFlagHash.put(key, val);

			}

		} catch (IOException f2) {
			System.out
					.println("ERROR:MorphologicalAnalyzerRuleReader: in reading Suffix Flags");
		}
	}

	private void createRules() {
		// Each file has its own try block, so one failing read is reported and the others still
		// load.
		createFlagMap();
		try (BufferedReader b2 = new BufferedReader(new FileReader(
					stemAnalysisFile))) {
			String line2 = "";
			stemHash = new HashMap();

			while ((line2 = b2.readLine()) != null) {

				String key, val, par, cat;

				StringTokenizer tokenizer = new StringTokenizer(line2, "\t\r\n");

				key = tokenizer.nextToken();
				val = tokenizer.nextToken();
				par = tokenizer.nextToken();
				// The category column must exist for the line to parse, though only the paradigm
				// goes into the key.
				cat = tokenizer.nextToken();
				// For columns ab, x|y, P1 and N the entry stored is ab_P1 mapped to x|y; a
				// repeated key replaces the earlier value.
				key = key + "_" + par;
				stemHash.put(key, val);
			}
		} catch (IOException f3) {
			System.out
					.println("ERROR:MorphologicalAnalyzerRuleReader: in reading Stem flag file");
		}

		try (BufferedReader b3 = new BufferedReader(new FileReader(
					suffixAnalysisFile))) {

			String line3 = "";
			suffHash = new HashMap();

			while ((line3 = b3.readLine()) != null) {

				String key, val, par, cat;

				StringTokenizer tokenizer = new StringTokenizer(line3, "\t\r\n");

				key = tokenizer.nextToken();
				val = tokenizer.nextToken();
				par = tokenizer.nextToken();
				cat = tokenizer.nextToken();
				key = key + "_" + par;
				suffHash.put(key, val);
			}
		} catch (IOException f4) {
			System.out
					.println("ERROR:MorphologicalAnalyzerRuleReader: in reading Suffix flag file");
		}

	}

	public Vector getSuffixAnalysis(String suffix, String paradigm) {
		// Only the paradigm is trimmed; the suffix enters the key as given, so suffix s with
		// paradigm " P1 " gives key s_P1.
		String key = suffix + "_" + paradigm.trim();

		String returnValue = (String) suffHash.get(key);
		if (returnValue == null) {
			return null;
		} else {
			// A new Vector is built per call, so MorphologicalAnalyzer.joinVector can append to it
			// without altering the stored rule; empty parts are dropped, so x||y gives [x, y].
			StringTokenizer tok = new StringTokenizer(returnValue, "|");
			Vector answer = new Vector();
			answer.clear();
			while (tok.hasMoreTokens()) {

				answer.add(tok.nextToken());

			}
			return answer;
		}
	}

	public Vector getStemAnalysis(String root, String paradigm) {

		String key = root + "_" + paradigm.trim();

		String returnValue = (String) stemHash.get(key);

		if (returnValue == null) {
			return null;
		} else {

			StringTokenizer tok = new StringTokenizer(returnValue, "|");
			Vector answer = new Vector();
			answer.clear();
			while (tok.hasMoreTokens()) {

				answer.add(tok.nextToken());

			}
			return answer;
		}
	}

	public Vector<String> getStemFlag(String stem, String category) {
		Vector<String> returnArray = new Vector<String>();
		String key = stem + "_" + category.trim();

		String returnValue = (String) stemFlagHash.get(key);
		if (returnValue == null) {
			return null;
		} else {
			// Flags are comma-separated, so a stored a,b gives [a, b].
			StringTokenizer tok = new StringTokenizer(returnValue, ",");

			while (tok.hasMoreTokens()) {

				returnArray.add(tok.nextToken());

			}
			return returnArray;
		}
	}

	public Vector<String> getSuffixFlag(String suffix, String category) {
		Vector<String> returnArray = new Vector<String>();

		// Looked up under suffix_category, the joined form the suffix flag file's first column
		// must hold.
		String key = suffix + "_" + category.trim();

		String returnValue = (String) suffFlagHash.get(key);
		if (returnValue == null) {
			return null;
		} else {
			StringTokenizer tok = new StringTokenizer(returnValue, ",");

			while (tok.hasMoreTokens()) {

				returnArray.add(tok.nextToken());

			}
			return returnArray;
		}

	}

}
