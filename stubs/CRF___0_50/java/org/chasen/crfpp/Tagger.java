/*
 * Stands in for Tagger of CRF++'s Java binding (org.chasen.crfpp), whose native library no
 * registry serves. It keeps only the members CRF___0_50.java.test calls. The model is a plain
 * text stand-in of "feature<TAB>label" lines: a row's label is the one its first column has in
 * the model, else the label most common in the model. It gives only the one best labelling.
 */
package CRF___0_50.java.org.chasen.crfpp;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Vector;

public class Tagger {

	private String arg;
	private String modelFile;
	private HashMap<String, String> labels = new HashMap<String, String>();
	private String commonLabel;
	private BufferedReader in;
	private Vector<String[]> rows = new Vector<String[]>();
	private String[] y = new String[0];

	/** arg: the options, e.g. "-m MODEL -v1 -n1". */
	public Tagger(String arg) {
		this.arg = arg;
	}

	/** Checks the options: -m MODEL is needed; -vN and -nN (verbose level, n best) are taken. */
	public boolean parse() {
		String[] opts = arg.trim().split("\\s+");
		for (int i = 0; i < opts.length; i++) {
			if (opts[i].equals("-m") && i + 1 < opts.length)
				modelFile = opts[++i];
			else if (!opts[i].matches("-[vn]\\d+"))
				return false;
		}
		return modelFile != null;
	}

	/** Loads the model; false if it can't be read or holds no label. */
	public boolean open() {
		HashMap<String, Integer> counts = new HashMap<String, Integer>();
		int best = 0;
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(
					new FileInputStream(modelFile), "UTF-8"));
			String line;
			while ((line = br.readLine()) != null) {
				String[] fields = line.split("\t");
				if (fields.length < 2)
					continue;
				labels.put(fields[0], fields[1]);
				Integer c = counts.get(fields[1]);
				int n = (c == null) ? 1 : c + 1;
				counts.put(fields[1], n);
				if (n > best) {
					best = n;
					commonLabel = fields[1];
				}
			}
			br.close();
		} catch (IOException e) {
			return false;
		}
		return commonLabel != null;
	}

	/** Reads one sentence from standard input; false at the end of input. */
	public boolean read() {
		try {
			if (in == null)
				in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				if (line.trim().length() > 0)
					rows.add(line.trim().split("\\s+"));
				else if (rows.size() > 0)
					break;
			}
		} catch (IOException e) {
			return false;
		}
		return rows.size() > 0;
	}

	/** Labels each row of the sentence read. */
	public boolean parse_tagger() {
		y = new String[rows.size()];
		for (int j = 0; j < y.length; j++) {
			String label = labels.get(rows.get(j)[0]);
			y[j] = (label != null) ? label : commonLabel;
		}
		return true;
	}

	public long size() {
		return rows.size();
	}

	public long xsize() {
		return rows.size() > 0 ? rows.get(0).length : 0;
	}

	public String x(long j, long k) {
		return rows.get((int) j)[(int) k];
	}

	public String y(long j) {
		return y[(int) j];
	}

	/** Only the one best is given, so there is no next one. */
	public boolean next() {
		return false;
	}

	public void clear() {
		rows.clear();
		y = new String[0];
	}

	/** Drops the model. */
	public void close() {
		labels.clear();
		commonLabel = null;
	}

	public void delete() {
		close();
	}
}
