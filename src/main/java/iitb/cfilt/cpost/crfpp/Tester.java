/*
 * Scores a tagger's output against gold part-of-speech tags, one token per line and a blank line
 * between sentences, and can first overwrite some predicted tags using verb-group results from
 * TestVGI. Both testAccuracy overloads share one flow: load the tag list into the static
 * distinctTags, stream the test file sentence by sentence, apply the optional overrides, tally
 * each word into a confusion matrix, then print overall accuracy, per-tag figures and the matrix.
 * The static distinctTags and VGI are overwritten by each call, so calls must not overlap. main
 * runs only the overload that also writes a tagged-sentence file.
 */
package iitb.cfilt.cpost.crfpp;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.UTFWriter;
import iitb.cfilt.cpost.test.TestVGI;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Vector;

public class Tester {
	/**
	 * Tag list in tag-file order; a tag's position is its row and column in the confusion matrix,
	 * so getTagNum and getNumTag are valid only after a testAccuracy call has loaded it.
	 */
	public static Vector<String> distinctTags;

	/**
	 * Starts true and keeps the last value set, so a flag that is neither "true" nor "false"
	 * reuses the previous call's setting.
	 */
	private static boolean VGI = true;
	private static TestVGI tvgi;

	/**
	 * Uses Vector.indexOf, so a tag missing from the tag file gives -1; every gold and predicted
	 * tag in the test file must therefore be listed there before it can index the matrix.
	 */
	public static int getTagNum(String tag) {
		return distinctTags.indexOf(tag);
	}

	public static String getNumTag(int tagnum) {
		return distinctTags.get(tagnum);
	}

	/**
	 * Reads lines whose first column is the word, second-to-last the gold tag and last the
	 * predicted tag, and writes one "word : tag" line per token to resultfile, adding the gold tag
	 * when they differ.
	 */
	public static void testAccuracy(String testfile, String resultfile,
			String flagVGI) {
		int total = 0;
		int correct = 0;
		String line = "";
		distinctTags = new Vector<String>();

		if (flagVGI.trim().equalsIgnoreCase("true")) {
			VGI = true;
		} else if (flagVGI.trim().equalsIgnoreCase("false")) {
			VGI = false;
		}
		try {
			File outfile = new File(resultfile);
			if (outfile.exists()) {
				outfile.delete();
				outfile = new File(resultfile);
			}

			UTFWriter ob = new UTFWriter(outfile);
			// Reads the path stored under the config key "CRF.tagfile", one tag per line, trimmed,
			// in the order that fixes matrix indices.
			BufferedReader bf = new BufferedReader(new InputStreamReader(
					new FileInputStream(ConfigReader.get("CRF.tagfile")),
					"UTF8"));
			while ((line = bf.readLine()) != null) {
				distinctTags.add(line.trim());
			}
			bf.close();
			int[][] confMatrix = new int[distinctTags.size()][distinctTags
					.size()];
			for (int i = 0; i < distinctTags.size(); i++) {
				for (int j = 0; j < distinctTags.size(); j++) {
					confMatrix[i][j] = 0;
				}
			}

			bf = new BufferedReader(new InputStreamReader(new FileInputStream(
					testfile), "UTF8"));

			line = "";
			Vector<String> words = new Vector<String>();
			Vector<String> oldtags = new Vector<String>();
			Vector<String> newtags = new Vector<String>();
			String sentence = "";
			// At end of file line is null, but leftover words still enter the else branch, so the
			// last sentence is scored without a trailing blank line; after it is cleared, the next
			// readLine gives null again and the loop ends.
			while ((line = bf.readLine()) != null || !words.isEmpty()) {
				if (line != null && line.length() != 0) {
					// Takes columns from both ends, so any number of middle feature columns works;
					// a line with fewer than two tab-separated columns makes cols[l - 2] out of
					// range.
					String[] cols = line.split("\t");
					int l = cols.length;
					String word = cols[0].trim();
					String oldtag = cols[l - 2].trim();
					String newtag = cols[l - 1].trim();
					words.add(word);
					oldtags.add(oldtag);
					newtags.add(newtag);
					sentence = sentence + word + " ";
				} else {
					int l = sentence.length();
					// Stays all zeros when VGI is off or the sentence is empty, so every word then
					// skips the overrides below.
					int[] vga = new int[words.size()];
					// A leading blank line or two in a row leave the sentence empty, with no verb groups.
					if (VGI && l > 0) {
						// Drops the space appended after the last word.
						sentence = sentence.substring(0, l - 1);
						tvgi = new TestVGI();
						vga = tvgi.doVGI_forSentence(sentence, false);
					}
					// Overrides run before scoring, so accuracy counts the corrected tags: a code
					// of 1 forces VM, 100 forces NN, any other code above 1 forces VAUX, and zero
					// or below keeps the tagger's tag.
					for (int i = 0; i < words.size(); i++) {
						if (VGI && vga[i] > 0) {
							if (vga[i] > 1) // MF or MAYBE
							{
								if (vga[i] == 100) // MF
								{
									if (!newtags.get(i).equals("NN")) {
										System.out.println("Changing tag for "
												+ words.get(i) + " from "
												+ newtags.get(i) + " to " + "NN "
												+ "\n");
										newtags.set(i, "NN");
									}
								} else {
									if (!newtags.get(i).equals("VAUX")) {
										System.out
												.println("Changing tag for "
														+ words.get(i)
														+ " from "
														+ newtags.get(i)
														+ " to "
														+ "VAUX " + "\n");
										newtags.set(i, "VAUX");
									}
								}
							} else // main verb
							{
								if (!newtags.get(i).equals("VM")) {
									System.out.println("Changing tag for "
											+ words.get(i) + " from "
											+ newtags.get(i) + " to " + "VM "
											+ "\n");
									newtags.set(i, "VM");
								}
							}
						}

						// Rows are gold tags and columns predicted tags; a hit adds to the
						// diagonal.
						total++;
						if (newtags.get(i).equals(oldtags.get(i))) {
							correct++;
							ob.writeUTF(words.get(i) + " : " + newtags.get(i)
									+ "\n");
							confMatrix[getTagNum(oldtags.get(i))][getTagNum(oldtags
									.get(i))]++;
						} else {
							ob.writeUTF(words.get(i) + " : " + newtags.get(i)
									+ " Correct tag : " + oldtags.get(i) + "\n");
							System.out.println("Tag : " + newtags.get(i)
									+ ",Correct tag : " + oldtags.get(i)
									+ "\tWord : " + words.get(i) + "\t"
									+ total + "\n");
							confMatrix[getTagNum(oldtags.get(i))][getTagNum(newtags
									.get(i))]++;
						}

					}
					ob.writeUTF("\n");
					sentence = "";
					words.clear();
					oldtags.clear();
					newtags.clear();
				}

			}

			System.out.println("Total words : " + total);
			System.out.println("Correct words : " + correct);
			// With an empty test file total is zero, and the double division prints NaN instead of
			// throwing.
			System.out.println("Accuracy : " + ((double) correct * 100) / total);
			System.out.println("\n");

			int incorrect;
			double accuracy;
			// Each row's off-diagonal sum gives the errors for that gold tag: a row VM with VM:8
			// and NN:2 prints Correct:8, Errors:2, Total:10, Accuracy:80.0. A tag that never
			// occurs as gold gives 0/0, printed as NaN.
			for (int i = 0; i < distinctTags.size(); i++) {
				System.out.print(getNumTag(i) + "\t");
				incorrect = 0;
				for (int j = 0; j < distinctTags.size(); j++) {
					if (i != j)
						incorrect += confMatrix[i][j];
				}
				accuracy = ((double) (confMatrix[i][i]) * 100)
						/ (confMatrix[i][i] + incorrect);
				System.out.println("Correct:" + confMatrix[i][i] + "\tErrors:"
						+ incorrect + "\tTotal:"
						+ (confMatrix[i][i] + incorrect) + "\tAccuracy:"
						+ accuracy);
			}

			System.out.println("\nConfusion Matrix :\n");
			// Sparse listing that shows only the non-zero cells of each gold-tag row.
			for (int i = 0; i < distinctTags.size(); i++) {
				System.out.print(getNumTag(i) + "\t");
				for (int j = 0; j < distinctTags.size(); j++) {
					if (confMatrix[i][j] != 0) {
						System.out.print(getNumTag(j) + ":" + confMatrix[i][j]
								+ " ");
					}
				}
				System.out.println();
			}

			// Full grid with predicted tags across the header and gold tags down the left.
			System.out.print("\nConfusion Matrix (Formated) :\n\n\t");
			for (int i = 0; i < distinctTags.size(); i++) {
				System.out.print(getNumTag(i) + "\t");
			}
			System.out.println("");
			for (int i = 0; i < distinctTags.size(); i++) {
				System.out.print(getNumTag(i) + "\t");
				for (int j = 0; j < distinctTags.size(); j++) {
					System.out.print(confMatrix[i][j] + "\t");
				}
				System.out.println();
			}
			System.out.println("Done!");
			ob.close();
			bf.close();
		} catch (Exception e) {
			System.out.println(e.toString());
			e.printStackTrace();
		}
	}

	/**
	 * Same scoring as the three-argument overload, plus finalFile, which gets each sentence on one
	 * line as word_[ tag ] tokens.
	 */
	public static void testAccuracy(String testfile, String resultfile,
			String finalFile, String flagVGI) {
		int total = 0;
		int correct = 0;
		String line = "";
		distinctTags = new Vector<String>();

		if (flagVGI.trim().equalsIgnoreCase("true")) {
			VGI = true;
		} else if (flagVGI.trim().equalsIgnoreCase("false")) {
			VGI = false;
		}
		try {
			File outfile = new File(resultfile);
			if (outfile.exists()) {
				outfile.delete();
				outfile = new File(resultfile);
			}

			UTFWriter ob = new UTFWriter(outfile);

			File outfile1 = new File(finalFile);
			if (outfile1.exists()) {
				outfile1.delete();
				outfile1 = new File(finalFile);
			}

			// Opened only after the result file so both are fresh before the tag file is read;
			// both writers stay open for the whole pass.
			UTFWriter obFinal = new UTFWriter(outfile1);

			BufferedReader bf = new BufferedReader(new InputStreamReader(
					new FileInputStream(ConfigReader.get("CRF.tagfile")),
					"UTF8"));
			while ((line = bf.readLine()) != null) {
				distinctTags.add(line.trim());
			}
			bf.close();
			int[][] confMatrix = new int[distinctTags.size()][distinctTags
					.size()];
			for (int i = 0; i < distinctTags.size(); i++) {
				for (int j = 0; j < distinctTags.size(); j++) {
					confMatrix[i][j] = 0;
				}
			}

			bf = new BufferedReader(new InputStreamReader(new FileInputStream(
					testfile), "UTF8"));

			line = "";
			Vector<String> words = new Vector<String>();
			Vector<String> oldtags = new Vector<String>();
			Vector<String> newtags = new Vector<String>();
			String sentence = "";
			// Same sentence loop as above, including flushing the last sentence at end of file.
			while ((line = bf.readLine()) != null || !words.isEmpty()) {
				if (line != null && line.length() != 0) {
					String[] cols = line.split("\t");
					int l = cols.length;
					String word = cols[0].trim();
					String oldtag = cols[l - 2].trim();
					String newtag = cols[l - 1].trim();
					words.add(word);
					oldtags.add(oldtag);
					newtags.add(newtag);
					sentence = sentence + word + " ";
				} else {
					int l = sentence.length();
					int[] vga = new int[words.size()];
					// Verb-group codes come back per word position of the space-joined sentence
					// and drive the same NN, VAUX and VM overrides as the first overload.
					if (VGI && l > 0) {
						sentence = sentence.substring(0, l - 1);
						tvgi = new TestVGI();
						vga = tvgi.doVGI_forSentence(sentence, false);
					}
					for (int i = 0; i < words.size(); i++) {
						if (VGI && vga[i] > 0) {
							if (vga[i] > 1) // MF or MAYBE
							{
								if (vga[i] == 100) // MF
								{
									if (!newtags.get(i).equals("NN")) {
										System.out.println("Changing tag for "
												+ words.get(i) + " from "
												+ newtags.get(i) + " to " + "NN "
												+ "\n");
										newtags.set(i, "NN");
									}
								} else {
									if (!newtags.get(i).equals("VAUX")) {
										System.out
												.println("Changing tag for "
														+ words.get(i)
														+ " from "
														+ newtags.get(i)
														+ " to "
														+ "VAUX " + "\n");
										newtags.set(i, "VAUX");
									}
								}
							} else // main verb
							{
								if (!newtags.get(i).equals("VM")) {
									System.out.println("Changing tag for "
											+ words.get(i) + " from "
											+ newtags.get(i) + " to " + "VM "
											+ "\n");
									newtags.set(i, "VM");
								}
							}
						}

						// Written before the comparison, so finalFile holds the tags after any
						// override, for every word whether right or wrong.
						obFinal.writeUTF(words.get(i) + "_[ " + newtags.get(i)
								+ " ] ");

						total++;
						if (newtags.get(i).equals(oldtags.get(i))) {
							correct++;
							ob.writeUTF(words.get(i) + " : " + newtags.get(i)
									+ "\n");
							confMatrix[getTagNum(oldtags.get(i))][getTagNum(oldtags
									.get(i))]++;
						} else {
							ob.writeUTF(words.get(i) + " : " + newtags.get(i)
									+ " Correct tag : " + oldtags.get(i) + "\n");
							System.out.println("Tag : " + newtags.get(i)
									+ ",Correct tag : " + oldtags.get(i)
									+ "\tWord : " + words.get(i) + "\t"
									+ total + "\n");
							confMatrix[getTagNum(oldtags.get(i))][getTagNum(newtags
									.get(i))]++;
						}

					}
					ob.writeUTF("\n");
					// Ends each sentence's line in finalFile, matching the blank line written to
					// the result file.
					obFinal.writeUTF("\n");
					sentence = "";
					words.clear();
					oldtags.clear();
					newtags.clear();
				}

			}

			System.out.println("Total words : " + total);
			System.out.println("Correct words : " + correct);
			System.out.println("Accuracy : " + ((double) correct * 100) / total);
			System.out.println("\n");

			int incorrect;
			double accuracy;
			for (int i = 0; i < distinctTags.size(); i++) {
				System.out.print(getNumTag(i) + "\t");
				incorrect = 0;
				for (int j = 0; j < distinctTags.size(); j++) {
					if (i != j)
						incorrect += confMatrix[i][j];
				}
				// Same per-tag computation as the first overload; a tag with no gold occurrences
				// prints NaN.
				accuracy = ((double) (confMatrix[i][i]) * 100)
						/ (confMatrix[i][i] + incorrect);
				System.out.println("Correct:" + confMatrix[i][i] + "\tErrors:"
						+ incorrect + "\tTotal:"
						+ (confMatrix[i][i] + incorrect) + "\tAccuracy:"
						+ accuracy);
			}

			System.out.println("\nConfusion Matrix :\n");
			for (int i = 0; i < distinctTags.size(); i++) {
				System.out.print(getNumTag(i) + "\t");
				for (int j = 0; j < distinctTags.size(); j++) {
					if (confMatrix[i][j] != 0) {
						System.out.print(getNumTag(j) + ":" + confMatrix[i][j]
								+ " ");
					}
				}
				System.out.println();
			}

			System.out.print("\nConfusion Matrix (Formated) :\n\n\t");
			for (int i = 0; i < distinctTags.size(); i++) {
				System.out.print(getNumTag(i) + "\t");
			}
			System.out.println("");
			for (int i = 0; i < distinctTags.size(); i++) {
				System.out.print(getNumTag(i) + "\t");
				for (int j = 0; j < distinctTags.size(); j++) {
					System.out.print(confMatrix[i][j] + "\t");
				}
				System.out.println();
			}
			System.out.println("Done!");
			ob.close();
			obFinal.close();
			bf.close();
		} catch (Exception e) {
			System.out.println(e.toString());
			e.printStackTrace();
		}
	}

	/**
	 * Needs five arguments: config file, test file, result file, tagged-output file and the
	 * "true"/"false" verb-group flag.
	 */
	public static void main(String args[]) {
		// Config must be loaded first because testAccuracy looks up the tag file path through
		// ConfigReader.
		ConfigReader.read(args[0].trim());
		Tester.testAccuracy(args[1].trim(), args[2].trim(), args[3].trim(),
				args[4].trim());
	}
}
