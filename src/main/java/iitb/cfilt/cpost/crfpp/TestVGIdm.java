/*
 * Runs verb group identification on sentences and prints or returns one number per analysed token.
 * Tokens are stemmed into analysis results, gathered in the static mrv and passed to the verb
 * grouper, and mrv is replaced on every call. The file mode prints word-number pairs line by line.
 * The sentence overloads take plain or tagged text, ready-made results, or results pruned to match
 * given tags. The constructor sets the same static stemmer and grouper that main sets, and one of
 * the two must run before any method is called.
 */
package iitb.cfilt.cpost.crfpp;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.dmstemmer.MAResult;
import iitb.cfilt.cpost.dmstemmer.NewStemmer;
import iitb.cfilt.cpost.vgi.VerbGroup9;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class TestVGIdm {
	private static NewStemmer dmstemmer;
	private static VerbGroup9 vb;
	private static MAResult Mar;
	private static Vector<MAResult> mrv;
	
	
	
	public TestVGIdm(){
		this.dmstemmer = new NewStemmer();
		this.vb = new VerbGroup9();
		this.mrv = new Vector<MAResult>();
	}
	public static void doVGI_forFile(String inFile){
		try(BufferedReader bf=new BufferedReader(new InputStreamReader(new FileInputStream(inFile),"UTF8"))){
			String line="";
			while((line=bf.readLine())!=null){
				if(line.length()!=0){
					String []tokens = line.trim().split(" +");
					List l = Arrays.asList(tokens);
					Vector<String> tokenList = new Vector<String>(l);
					int[] vgi = new int[tokenList.size()];
					// each line is analysed on its own
					mrv = new Vector<MAResult>();
					for(int temp = 0;temp<tokenList.size();temp++){
						// Only a line of spaces yields an empty string, which is not stemmed.
						if(!tokenList.get(temp).contentEquals(" ") && !tokenList.get(temp).contentEquals("") ){
							Mar = dmstemmer.stem(tokenList.get(temp));
							mrv.add(Mar);
					    }
					}
					
					// Pairs are printed tab-separated on a fresh line, and tokens[i] is matched to
					// vgi[i] by position.
					vgi = vb.identifyVerbGroups1(mrv);
					System.out.println("");
					for(int i=0; i<vgi.length; i++)
						System.out.print(tokens[i]+"- "+vgi[i]+"\t");
					
					System.out.println("");
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
			
	/**
	 * Starts the shared mrv anew with the words of this sentence.
	 */
	public int[] doVGI_forSentence(String sentence, boolean flagWithTags){
		String rawSentence = "";
		// Only the words of word_[TAG] items are kept, each with a leading space that trim removes
		// below; an empty word becomes ".".
		if(flagWithTags==true){
			String[] taggedWords=sentence.split("\\]");
			String token="";
			for(int i=0;i<taggedWords.length;i++){
				if(taggedWords[i].contains("_")){
					String[] taggedWordComponents = taggedWords[i].split("_\\[");
					if(!taggedWordComponents[0].trim().isEmpty())
						token=taggedWordComponents[0].trim();
					else
						token=".";
				}		
				if(taggedWords[i].contains("_"))
					rawSentence += " "+token;
			}
		}
		else
			rawSentence = sentence;
		
		// Splitting on a single space means a double space in plain input yields an empty token,
		// and since split never yields null, that token is stemmed too.
		String []tokens = rawSentence.trim().split(" ");
		List l = Arrays.asList(tokens);
		Vector<String> tokenList = new Vector<String>(l);
		mrv = new Vector<MAResult>();
		for (int temp = 0; temp < tokenList.size(); temp++) {
			if (tokenList.get(temp) != null) {
				Mar = dmstemmer.stem(tokenList.get(temp));
				mrv.add(Mar);
			}
		}
		return vb.identifyVerbGroups1(mrv);
	}
	
	public int[] doVGI_forSentence(Vector<MAResult> maresultv){
		// mrv now refers to the caller's vector itself.
		mrv = maresultv;
		return vb.identifyVerbGroups1(mrv);
	}
	
	//function overloaded to do VGI based on assigned tags
	public int[] doVGI_forSentence(Vector<MAResult> maresultv, Vector<String> tags){
		try{
			Hashtable ht = new Hashtable();
			// Map lines read tag-category, so ht maps each category to its tag; lines without '-'
			// are skipped.
			BufferedReader bf=new BufferedReader(new InputStreamReader(new FileInputStream(ConfigReader.get("Tagset.tagMappingFilename")),"UTF8"));
			String line="";
			while((line=bf.readLine())!=null){
				String[] tagset = line.split("-");
				if(tagset.length>1)
					ht.put(tagset[1].trim(), tagset[0].trim());
			}
			bf.close();
			
			mrv = new Vector<MAResult>();
			for(int i=0;i<maresultv.size();i++){
				//Retrieve right stemmer output for each token on the basis of tag.(delete other stemmer outputs)
				MAResult maresult = maresultv.get(i);
				// tags must hold one tag per result, by position.
				String tag = tags.get(i);
				for(int j=0;j<maresult.getMorphOutputs().size();j++){
					// An analysis whose category the map lacks has no tag, so it is removed too.
					if(!tag.equals(ht.get(maresult.getMorphOutputs().get(j).getStemmerResult().getCategory()))){
						// The removal changes the caller's MAResult, and j-- keeps the index on
						// the item that slid into place.
						maresult.getMorphOutputs().remove(j);
						j--;
					}
				}
				mrv.add(maresult);
			}
		}catch(Exception e){
			System.out.println(e.toString());
			e.printStackTrace();
		}
		
		
		int[] retArr = new int[maresultv.size()];
		retArr = vb.identifyVerbGroups1(mrv);
		return retArr;
	}
	
	
	public static void main(String[] args) {
		// args are the config file, then the input file.
		ConfigReader.read(args[0]);
		dmstemmer=new NewStemmer();
		vb = new VerbGroup9();
		doVGI_forFile(args[1]);
	}

}
