package iitb.cfilt.cpost.ma;

import java.util.Vector;

public class MorphologicalAnalyzer {

	public MorphologicalAnalyzer() {
	}

	/**
	 * Appends the non-null elements of the second vector to the first one.
	 * If the first vector is null, the second one is returned as it is.
	 */
	private Vector<String> joinVector(Vector<String> temp, Vector<String> temp2) {
		// A null first vector gives back the second vector itself, not a copy. Otherwise the first
		// vector is changed in place.
		if (temp == null) {
			return temp2;
		} else {
			if (temp2 != null) {
				for (String m : temp2) {
					if (!(m == null))
						temp.add(m);
				}
			}
			return temp;
		}
	}
}
