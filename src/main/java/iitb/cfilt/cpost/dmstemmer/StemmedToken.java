/*
 * Pairs a token with the stemmer results found for it, keeps them in insertion order, and prints
 * them under a token= line.
 */
package iitb.cfilt.cpost.dmstemmer;

import java.util.Vector;

public class StemmedToken {
	String token;
	Vector<StemmedResult> stemmedResults;
	
	public StemmedToken(String token){
		this.token = token;
		stemmedResults = new Vector<StemmedResult>();
	}
	
	
	public void setToken(String token){
		this.token = token;
	}
	
	public String getToken(){
		return token;
	}
	
	public boolean addStemmerOutput(StemmedResult srresult){
		return stemmedResults.add(srresult);
	}
	
	public boolean addAllStemmerOutputs(Vector<StemmedResult> srresult){
		return stemmedResults.addAll(srresult);
	}
	
	public Vector<StemmedResult> getStemmedResults(){
		return stemmedResults;
	}
	
	/**
	 * Swaps in a new vector, so a vector fetched earlier from getStemmedResults keeps its entries,
	 * whereas clearOutputs empties the shared one.
	 */
	public void resetStemmedOutputs(){
		stemmedResults = new Vector<StemmedResult>();
	}
	
	public void clearOutputs()
	{
		stemmedResults.clear();
	}

	
	public void print(){
		System.out.println("token="+token);
		for(StemmedResult sr:stemmedResults){
			sr.print();
		}
	}
	
}
