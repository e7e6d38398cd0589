package iitb.cfilt.cpost.lexicon;

/**
 * Holds only a suffix; print ends with a newline.
 */
public class SuffixMorphsPair {

	public SuffixMorphsPair() {}
	
	String suffix;

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
	
	public void print(){
		System.out.print("suffix="+suffix);
		System.out.println();
	}
	
}
