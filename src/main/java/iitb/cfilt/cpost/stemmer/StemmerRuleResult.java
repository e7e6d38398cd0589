/*
 * Holds one stemmer analysis: a root, a paradigm, a category, an ultimate deletion and a list of
 * suffixes, each readable and replaceable through accessors. `equals` and `compareTo` both read
 * the root and the ultimate deletion, so sorted collections group results by root. The `main`
 * method sorts a sample of results and prints them in reverse order.
 */
package iitb.cfilt.cpost.stemmer;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Vector;

public class StemmerRuleResult implements Comparable, Serializable
{
	private static final long serialVersionUID = -158865165318986691L;
	
	String     root;
    String     paradigm;
    String	   category;
    String     ultimateDeletion;
    /**
     * Front of the list is the matched suffix; `addSuffix` pushes earlier suffixes in front of it.
     */
    LinkedList<String> suffixList;

    public String getUltimateDeletion() {
		return ultimateDeletion;
	}

	public void setUltimateDeletion(String ultimateDeletion) {
		this.ultimateDeletion = ultimateDeletion;
	}

	public String getParadigm() {
		return paradigm;
	}

	public void setParadigm(String paradigm) {
		this.paradigm = paradigm;
	}

	public String getRoot() {
		return root;
	}

	public void setRoot(String root) {
		this.root = root;
	}

	public LinkedList<String> getSuffixList() {
		return suffixList;
	}

	public void setSuffixList(LinkedList<String> suffixList) {
		this.suffixList = suffixList;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void addSuffix(String suffix)
    {
    	suffixList.addFirst(suffix);
    }
    
    /**
     * Category stays null here, so `toString` prints "null" for it. The given list is stored
     * itself, not copied, so `addSuffix` changes the caller's list too.
     */
    public StemmerRuleResult(String root, String paradigm, String ultimateDeletion, LinkedList<String> suffixList)
    {
        this.root             = root;
        this.paradigm         = paradigm;
        this.ultimateDeletion = ultimateDeletion;
        this.suffixList       = suffixList;
    } 
    
    public StemmerRuleResult(String root, String paradigm, String category, String ultimateDeletion, String suffix)
    {
        this.root             = root;
        this.paradigm         = paradigm;
        this.category		  = category;
        this.ultimateDeletion = ultimateDeletion;
        this.suffixList   = new LinkedList<String>();
        this.suffixList.add(suffix);
    }
    
    public StemmerRuleResult(String root, String paradigm, String category, String ultimateDeletion, LinkedList<String> suffixList)
    {
        this.root             = root;
        this.paradigm         = paradigm;
        this.category		  = category;
        this.ultimateDeletion = ultimateDeletion;
        this.suffixList       = suffixList;
    } 



	@Override
	public String toString()
    {
    	return root + "; " + suffixList.toString() + "; " + ultimateDeletion + "; " + paradigm + "; " +category;
    }
    
    public int getSuffixSize()
    {
    	return suffixList.size();
    }

    /**
     * The suffix the rule matched, which the rule reader puts first in the list.
     */
    public String getMatchingSuffix()
    {
    	// Throws `NoSuchElementException` when the suffix list is empty.
    	return suffixList.getFirst();
    }
    
    @Override
    public boolean equals(Object o)
    {
    	StemmerRuleResult t = (StemmerRuleResult)o;
    	// Category and suffixes are not compared, so results that differ only there are equal.
    	return root.equals(t.root) && paradigm.equals(t.paradigm) && ultimateDeletion.equals(t.ultimateDeletion);
    }
    
    public int compareTo (Object o)
    {
    	StemmerRuleResult a = this;
    	StemmerRuleResult b = (StemmerRuleResult)o;
    	// a trailing "^" marker is ignored when comparing roots
    	String root1 = a.root.endsWith("^")?a.root.substring(0, a.root.length()-1):a.root;
    	String root2 = b.root.endsWith("^")?b.root.substring(0, b.root.length()-1):b.root;
    	if(root1.equals(root2))
    		return b.ultimateDeletion.length() - a.ultimateDeletion.length();
    	// A root that another root extends sorts after it: root1 "ab" against root2 "abc" returns
    	// 1, so "abc" comes first.
    	if(root2.startsWith(root1))
    		return 1;
    	if(root1.startsWith(root2))
    		return -1;
    	// Roots unrelated by prefix fall back to plain string order.
    	return root1.compareTo(root2) ;
    }
    
    public static void main(String args[])
    {
    	StemmerRuleResult s1 = new StemmerRuleResult("aa", "qwer", "iuyo", new LinkedList<String>());
    	StemmerRuleResult s2 = new StemmerRuleResult("aa", "qwe", "iuyo", new LinkedList<String>());
    	StemmerRuleResult s3 = new StemmerRuleResult("aa", "qwer", "iuyp", new LinkedList<String>());
    	StemmerRuleResult s4 = new StemmerRuleResult("bb", "asdf", "ghjk", new LinkedList<String>());
    	StemmerRuleResult s5 = new StemmerRuleResult("cc", "zxcv", "bnm", new LinkedList<String>());
    	
    	Vector<StemmerRuleResult> vec = new Vector<StemmerRuleResult>();
    	vec.add(s1);vec.add(s2);vec.add(s3);vec.add(s4);vec.add(s5);
    	vec.add(s1);vec.add(s2);vec.add(s3);vec.add(s4);vec.add(s5);
    	
    	// All "aa" results tie, because their deletions have equal length. The stable sort keeps
    	// them in insertion order, and the reverse then prints cc, bb, then the aa group.
    	Collections.sort(vec);
    	Collections.reverse(vec);
    	
    	for(StemmerRuleResult s : vec)
    		System.out.println(s.toString());
    }    
}
