/*
 * Holds one lexicon entry: its root, a category name and StemFeatures for class, gender and
 * ending. LexReader builds one per entry line and always gives it an empty ending.
 */
package CPOST.src.iitb.cfilt.cpost.lexicon;

public class Lex {
	String root;
	StemFeatures features;	//clas, gender(optional/dontcare)
	String category;
	
	/**
	 * Blank root and category, with features at the don't-care 'x' codes.
	 */
	Lex(){
		root  = "";
		features = new StemFeatures(); 
		category = "";
		}
	
	/**
	 * The askSmriti argument becomes the features' ending.
	 */
	Lex(String root, char clas, char gender, String askSmriti, String category){
		this.root = root;
		features = new StemFeatures(clas, gender, askSmriti);
		this.category = category;
	}
	
	public StemFeatures getFeatures() {
		return features;
	}

	public void print(){
		// The features' ending is not printed.
		System.out.println("root="+root+" clas="+features.getClas()+" gender="+features.getGender()+" category="+category);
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
