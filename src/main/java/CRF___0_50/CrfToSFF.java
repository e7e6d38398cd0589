/*
 * Converts a tab-separated file of four-column rows, grouped into blocks by blank lines, into one
 * space-separated line per row. Rows are buffered until a blank line or the end of input, then
 * each is rebuilt, printed to standard output and written with the UTF writer to the path in
 * args[0].
 */
package CRF___0_50;

import iitb.cfilt.cpost.UTFWriter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.Vector;

public class CrfToSFF {
	public static void main(String[] args) {
		try {
			UTFWriter utfWriter = new UTFWriter(new FileOutputStream(args[0],
					false), "UTF-8");
			Vector<String[]> featureVectors = new Vector<String[]>();
			Vector<String> featureTags = new Vector<String>();
			File testFile = new File(args[1]);
			LineNumberReader lnr = new LineNumberReader(new FileReader(
					testFile));
			int numLines = 0;
			while ((lnr.readLine()) != null)
				numLines++;
			lnr.close();
			BufferedReader bf = new BufferedReader(new InputStreamReader(
					new FileInputStream(testFile), "UTF8"));
			String line = "";
			// The second condition flushes a last block that has no blank line after it; once that
			// flush empties the buffer, the loop ends.
			while ((line = bf.readLine()) != null || featureVectors.size() > 0) {
				if (line == null || line.length() == 0) {
					int size = featureVectors.size();
					for (int i = 0; i < size; i++) {
						String words = "";
						String tags = "";
						String tagsTrue = "";
						String line_to_write = "";
						String feats[] = featureVectors.get(i);
						String frTag = featureTags.get(i);
						for (int j = 0; j < feats.length; j++) {
							String fields[] = feats[j].split(" ");
							words = words + fields[0] + " ";
							tags = tags + fields[1] + "_";
							// Rows always hold three columns, so index 2 is also the last and both
							// branches run, adding the third column's second part twice and then
							// its third part.
							if (j == 2) {
								tagsTrue = tagsTrue + fields[1] + "_";
							}
							if (j == (feats.length - 1)) {
								tagsTrue = tagsTrue + fields[1] + "_";
								tagsTrue = tagsTrue + fields[2] + " ";
							}
						}
						// E.g. columns "a x", "b y", "c z w" with tag T give "a b c x_y_z z_z_w
						// T"; the substrings drop the trailing underscore and space.
						tags = tags.substring(0, tags.length() - 1) + " " +tagsTrue.substring(0, tagsTrue.length() - 1) +" " + frTag + "\n";
						line_to_write = words;
						line_to_write += tags;
						 System.out.println(line_to_write);
						utfWriter.writeUTF(line_to_write);
					}
					featureVectors.clear();
					featureTags.clear();
				} else {
					numLines--;
					// A line with fewer than four tab fields, or a column with too few
					// space-separated parts, throws and ends the run with status 1.
					String[] fields = line.split("\t");
					String[] featureVector = new String[3];
					featureVector[0] = fields[0];
					featureVector[1] = fields[1];
					featureVector[2] = fields[2];
					featureTags.add(fields[3]);
					featureVectors.add(featureVector);
				}
			}
			bf.close();
			utfWriter.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			System.exit(1);
		}
	}

}
