/*
 * Rewrites part-of-speech tags around noun groups by scanning a sentence's tokens from right to
 * left. nounGroupIdentify pairs each MAResult with its assigned tag in an NgiResult appended to
 * ngioutput. A token in set 4 or set 3, or one tagged DEM, opens a group, and the set-1 and set-2
 * tokens to its left are pulled into it; each finished group is printed. A tag-category file named
 * in the configuration supplies replacement tags for a set-4 token whose left neighbour is neither
 * in set 3 nor a noun. After the scan, results are read with getngiresults or printed with
 * printfinaltags.
 */
package iitb.cfilt.cpost.ngi;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.dmstemmer.MAResult;
import iitb.cfilt.cpost.dmstemmer.NewStemmer;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class NounGroupIdentifier9 {
	/**
	 * nounGroupIdentify appends to this vector and never clears it, so entries accumulate across
	 * calls.
	 */
	Vector<NgiResult> ngioutput = new Vector<NgiResult>();
	/**
	 * Scan state, kept between calls: 0 searching, 1 after a set-4 head, 2 after a set-3 or DEM
	 * head, 3 group closed and searching on, 4 stop; the scan loop runs only in states 0 and 3.
	 */
	int ngiState=0;
	public NounGroupIdentifier9() {
	}

	public void nounGroupIdentify(Vector<MAResult> maresultv,Vector<String> assignedtags)
	{
		// Maps each tag in the third column of the category file to the tag in its first column.
		Hashtable<String,String> ht=new Hashtable<String,String>();
		  // A line with fewer than three tab-separated columns throws, and the catch below ends
		  // the read there, so ht keeps only the entries read before that line.
		  try (BufferedReader bf = new BufferedReader(new InputStreamReader(new FileInputStream(ConfigReader.get("HMM.tagCat")),"UTF8"))) {
			  String line="";
			  while( (line=bf.readLine()) !=null) {
				  if(line.length() == 0){		      
					  continue;
			  	  }
				  String[] cols=line.split("\t");
				  String oldtag=cols[2].trim();
				  String newtag=cols[0].trim();
				  ht.put(oldtag,newtag);
			  }
		  } 
		  catch(Exception e)
		  {
			  e.printStackTrace();
		  }
		  Enumeration<String> olt=ht.keys();

		 // assignedtags must have at least as many entries as maresultv, because it is read at
		 // every index.
		 for (int i = 0; i<maresultv.size(); i++) {
			 ngioutput.add(new NgiResult(maresultv.get(i),assignedtags.get(i)));
		 }
		 int i = maresultv.size()-1; 
	 	 String noungroup="";
	 	 // Example: for sets [1, 2, 3], i=2 opens a group "C" in state 2; the inner loop then
	 	 // prepends B and A and stops at i=0, which sets state 4 and prints "A B C".
	 	 while(i>=0 && (ngiState==0 || ngiState==3)) {
			  ngiState=0;
			  if(ngioutput.get(i).getset()==4) {
				  ngiState=1; // Found Demonstrative
				  noungroup+=ngioutput.get(i).getToken();
			  }
			  else if(ngioutput.get(i).getset()==3) {
				  ngiState=2; // Found Adjective
				  noungroup+=ngioutput.get(i).getToken();
			  }
			  else if(ngioutput.get(i).getassignedTag().equals("DEM")){
				  ngioutput.get(i).setfinalTag("PRP");
				  ngioutput.get(i).setchanged(true);
				  ngiState=2;
				  noungroup+=ngioutput.get(i).getToken();
			  }
			  else {
				  // No head here, so the scan steps one token left; at the first token the method
				  // returns without printing anything.
				  if(i>0)
				  	i--;
				  else
					  return;
			  }
			  // A set-4 head is kept only if its left neighbour is a set-3 token or has a noun
			  // analysis; a noun neighbour is also retagged NN.
			  if(ngiState==1) {
				  if(i>0)
				  	i--;
				  else
					  return;
				  if(ngioutput.get(i).getset()==3) {
					  noungroup=ngioutput.get(i).getToken()+" "+noungroup;
				  }
				  else  {
					  if(ngioutput.get(i).getpostags().contains("noun")) {
						  ngioutput.get(i).setfinalTag("NN");
						  ngioutput.get(i).setchanged(true);
						  noungroup=ngioutput.get(i).getToken()+" "+noungroup;
					  }
					  else { // identified Demonstrative as Adjective which was wrong.
						  // i is not moved, so the next pass re-examines token i as a possible
						  // head. The set-4 token at i+1 takes the mapped tag of the first ht key
						  // in its postags, in Hashtable enumeration order, which does not follow
						  // file order.
						  ngiState=0;
						  noungroup="";
						  Vector<String> pt=ngioutput.get(i+1).getpostags();
						  // change the tag for Demonstrative;
						  olt=ht.keys();
						  while(olt.hasMoreElements())
						  {
							  String tag=olt.nextElement();
						  	  if(pt.contains(tag))
						  	  {
						  		ngioutput.get(i+1).setfinalTag(ht.get(tag));
								ngioutput.get(i+1).setchanged(true);
						  		break;
						  	  }
						  }
					  }
				  }
			  }
			  // The head is already in noungroup; step left to collect modifiers, or leave the
			  // loop without printing if the head is the first token.
			  if(ngiState==1 || ngiState==2) {
				  if(i>0)
					  i--;
				  else
					  break;

				  // Consecutive set-2 and set-1 tokens to the left are prepended in any mix until
				  // another kind of token or index 0 is reached.
				  while(ngioutput.get(i).getset()==2 || ngioutput.get(i).getset()==1) {
					  if (ngioutput.get(i).getset()==2) {
						  noungroup=ngioutput.get(i).getToken()+" "+noungroup;
					  }
					  
					  if (ngioutput.get(i).getset()==1) {
						  noungroup=ngioutput.get(i).getToken()+" "+noungroup;
					  }
					  if(i>0)
						  i--;
					  else
						  break;
				  }
				  // State 4 ends the outer loop; state 3 restarts the search at token i, which was
				  // not absorbed.
				  if(i<=0) {
					  ngiState=4;
				  } else {
					  ngiState=3;
				  }
				  System.out.println("Noungroup = " + noungroup);	
				  noungroup="";
			  }
	 	 }

	}

	public void printfinaltags() {
		for(int i = 0; i<ngioutput.size();i++) {
			NgiResult ngiresult = ngioutput.get(i);
			ngiresult.printresults();
		}
	}
	
	public Vector<NgiResult> getngiresults() {
		return ngioutput;
	}
	public static void main(String[] args) {
		ConfigReader.read(args[0]);
		NewStemmer dmstemmer = new NewStemmer();
		String sentence = "राम खाना खाता है .";
		String[] tokens = sentence.split(" ");
		List<String> lis = Arrays.asList(tokens);
      	Vector<String> tokenList = new Vector<String> (lis);
      	Vector<MAResult> mrv = new Vector<MAResult>();
      	MAResult Mar;
      	for (int temp=0;temp<tokenList.size();temp++)
      	{
      		if (tokenList.get(temp)!=null)
      		{
      		Mar = dmstemmer.stem(tokenList.get(temp));
          mrv.add(Mar);
      		}
      	}
      	
		// One tag per token of the five-token demo sentence, in the same order.
		Vector<String> assignedtags = new Vector<String>();
		assignedtags.add("NN");
		assignedtags.add("NN");
		assignedtags.add("VM");
		assignedtags.add("VAUX");
		assignedtags.add("SYM");

        NounGroupIdentifier9 ngi = new NounGroupIdentifier9();
        ngi.nounGroupIdentify(mrv,assignedtags);
        ngi.printfinaltags();

	}

}
