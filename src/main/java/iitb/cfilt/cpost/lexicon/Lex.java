/*
 * Holds one lexicon entry: a root word, its category string and a StemFeatures built from class,
 * gender and ending. LexReader creates these while parsing lexicon lines, and print writes the
 * entry to standard output.
 */
package iitb.cfilt.cpost.lexicon;

public class Lex{
	String root;
	StemFeatures features;
	String category;

	Lex(){
		root="";
		features=new StemFeatures();
		category = "";
	}
	Lex(String root, char clas, char gender, String ending, String category){
		this.root=root;
		features=new StemFeatures(clas, gender, ending);
		this.category = category;
	}

	public StemFeatures getFeatures(){
		return features;
	}
	
	public void print(){
		System.out.print("[ Root : "+root+", Category : "+this.category);
		features.print();
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getRoot() {
		return root;
	}

	public void setRoot(String root) {
		this.root = root;
	}
	
}
