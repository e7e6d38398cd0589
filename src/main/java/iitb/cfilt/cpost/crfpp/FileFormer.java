/*
 * Turns a tagged corpus into a tab-separated feature file, one row per token and a blank line
 * after each sentence. main must first build the static stemmer, rule reader, analyzer and verb
 * grouper, because CreateFile uses them directly. CreateFile loads the tag list and the
 * tag-to-category map. For each sentence it stems every token (cached across the file), runs
 * morphological analysis and then verb group identification, and writes word, category features,
 * affixes, length and gold tag. It also counts how the verb groups agree with the gold VM and VAUX
 * tags and prints precision and recall.
 */
package iitb.cfilt.cpost.crfpp;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.UTFWriter;
import iitb.cfilt.cpost.ma.MorphologicalAnalyzer;
import iitb.cfilt.cpost.ma.MorphologicalAnalyzerRuleReader;
import iitb.cfilt.cpost.ma.MorphologicallyAnalyzedToken;
import iitb.cfilt.cpost.newstemmer.StemmedToken;
import iitb.cfilt.cpost.newstemmer.Stemmer;
import iitb.cfilt.cpost.newstemmer.StemmerRuleReader;
import iitb.cfilt.cpost.stemmer.StemmerRuleResult;
import iitb.cfilt.cpost.vgi.VerbGroup7;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

/**
 * This class holds the logic for creating a feature vector file from a tagged corpus.
 */
public class FileFormer{
	private static Stemmer stemmer;
	private static MorphologicalAnalyzer ma;
	private static MorphologicalAnalyzerRuleReader MAR;
	private static VerbGroup7 vg;
	/**
	 * Right-hand sides of the tag-category map in file order; the flag columns of a row follow
	 * this order, and indexOf on it picks which flag to set.
	 */
	public static Vector <String> categories;
	public static Vector <String> tagcats;
	public static Vector <String> distinctTags;
	/**
	 * Only "true" or "false" in any case changes a flag; any other value keeps the flag from an
	 * earlier call, or the default true.
	 */
	private static boolean NNFlag = true;
	private static boolean VGI = true;

	public static void CreateFile(String inFile, String outFile, String flag,String flagVGI,
			String stemmer_output,String morphological,String tags){
		UTFWriter ob_stemmer=null, ob_morpho=null, ob=null;
		BufferedReader bf=null;
		try{
			String morpho_file = outFile+"_morpho";
			String stemmer_file = outFile+"_stemmer";
			File file_stemmer = new File(stemmer_file);
			// Removes any earlier output of the same name before a writer is opened on it.
			if(file_stemmer.exists()){
				file_stemmer.delete();
				file_stemmer = new File(stemmer_file);
			}
			ob_stemmer = new UTFWriter(file_stemmer);
			File file_morpho = new File(morpho_file);
			if(file_morpho.exists()){
				file_morpho.delete();
				file_morpho = new File(morpho_file);
			}
			ob_morpho = new UTFWriter(file_morpho);
			file_stemmer.createNewFile();
			file_morpho.createNewFile();
			if(flag.equalsIgnoreCase("true")){
				NNFlag=true;
			}
			else if(flag.equalsIgnoreCase("false"))
				NNFlag=false;

			if(flagVGI.equalsIgnoreCase("true")){
				VGI=true;
			}
			else if(flagVGI.equalsIgnoreCase("false"))
				VGI=false;

			String tagFile = ConfigReader.get("CRF.tagfile");
			String line="";
			distinctTags = new Vector<String>();
			bf=new BufferedReader(new InputStreamReader(new FileInputStream(tagFile),"UTF8"));
			while((line=bf.readLine())!=null){
				String vals[]=line.split(" ");
				// Collapses runs of spaces, so "NN   NNP" is stored as "NN NNP".
				StringBuilder sb=new StringBuilder();
				for(String s:vals){
					if(s.trim().length()>0)
						sb.append(s).append(" ");
				}
				line=sb.toString().trim();
				distinctTags.add(line.trim());
			}
			bf.close();
			categories = new Vector<String>();
			tagcats = new Vector<String>();
			String tagCatMapFile = ConfigReader.get("HMM.tagCat");
			bf=new BufferedReader(new InputStreamReader(new FileInputStream(tagCatMapFile),"UTF8"));
			line="";
			while((line=bf.readLine())!=null){
				// Each line reads tag-category, so "NN-noun" adds noun to categories and NN to
				// tagcats at the same index; a line without '-' throws and ends the whole run.
				String[] temp=line.split("-");
				categories.add(temp[1].trim());
				tagcats.add(temp[0].trim());
			}
			bf.close();
			File outfile=new File(outFile);
			if(outfile.exists()){
				outfile.delete();
				outfile = new File(outFile);
			}
			ob = new UTFWriter(outfile);

			// r counts gold VAUX or VM tags, p counts tokens the verb grouper marks as auxiliary
			// or main verb, and n counts those marks that agree with the gold tag.
			float rVaux=0;
			float pVaux=0;
			float nVaux=0;
			float rVm=0;
			float pVm=0;
			float nVm=0;

			bf=new BufferedReader(new InputStreamReader(new FileInputStream(inFile),"UTF8"));
			line="";
			// Keyed by token across the whole file, so each distinct token is stemmed, and written
			// to the stemmer log, only once.
			HashMap<String, StemmedToken> stemmerResultsHash = new HashMap<String, StemmedToken>();
			StemmedToken st;
			MorphologicallyAnalyzedToken mat;
			Vector <String> tokens = new Vector<String>();
			while((line=bf.readLine())!=null){
				if(line.length()!=0){
					Vector<String> words=new Vector<String>();
					Vector<String> labels=new Vector<String>();
					// Splitting on ']' and then on "_[" turns "word_[NN]" into "word" and "NN";
					// pieces without '_' are skipped, and an empty word becomes ".".
					String[] taggedWords=line.split("\\]");
					Vector<MorphologicallyAnalyzedToken> matv= new Vector<MorphologicallyAnalyzedToken>();
					Vector<StemmedToken> stv= new Vector<StemmedToken>();
					for(int i=0;i<taggedWords.length;i++){
						if(taggedWords[i].contains("_")){
							String[] taggedWordComponents = taggedWords[i].split("_\\[");
							String token;
							if(!taggedWordComponents[0].trim().isEmpty())
								token=taggedWordComponents[0].trim();
							else
								token=".";
							String temptag=taggedWordComponents[1].trim();
							// With NNFlag, NNC, NNP, NNPC and XC all fold to NN; without it, only
							// compound tags fold to their base, so NNPC becomes NNP and NNP is
							// kept.
							if(NNFlag){
								if(temptag.equals("NNC")||temptag.equals("NNP")||temptag.equals("NNPC")||temptag.equals("XC")){
									temptag="NN";
								}
								else if(temptag.equals("JJC")){
									temptag="JJ";
								}
							}
							else{
								if(temptag.equals("NNPC")){
									temptag="NNP";
								}
								else if(temptag.equals("NNC")){
									temptag="NN";
								}
								else if(temptag.equals("JJC")){
									temptag="JJ";
								}
							}
							st = null;
							if(stemmerResultsHash.keySet().contains(token))
								st = stemmerResultsHash.get(token);
							else
							{
								st=stemmer.stem(token);
								stemmerResultsHash.put(token, st);


								// Needs the exact, case-sensitive "true"; the placeholder "." is
								// never logged.
								if(stemmer_output.equals("true")&&!(token.equals("."))){
									ob_stemmer.writeUTF("\n"+"Token = "+st.getToken()+"\n");
									ob_stemmer.writeUTF(st.getStemmedOutputs().toString()+"\n");
								}

							}
							stv.add(st);
							// The indexOf test stops the ultimate deletion from being added twice
							// when a cached token comes back with the same result objects.
							Iterator<StemmerRuleResult> iterResult = st.getStemmedOutputs().iterator();
							while(iterResult.hasNext())
							{
								StemmerRuleResult temp = iterResult.next();
								if(temp.getSuffixList().indexOf(temp.getUltimateDeletion())==-1)
									temp.getSuffixList().add(temp.getUltimateDeletion());
							}
							mat = ma.analyze(st,MAR);
							matv.add(mat);

							Vector<StemmerRuleResult> strv=st.getStemmedOutputs();
							int z;
							HashSet<String> cats=new HashSet<String>();
							for(z=0;z<strv.size();z++)
							{
								cats.add(strv.get(z).getCategory().trim());
							}

							words.add(token);
							labels.add(temptag);

						}
					}
					Vector<MorphologicallyAnalyzedToken> vgitv = matv;
					
					
					// vga[i] is read for token i: 1 gives "verb", 100 gives "noun", any other
					// value above 1 gives "verb_aux", and 0 or less leaves the morphological
					// categories in charge.
					int[] vga = vg.identifyVerbGroups1(matv);
					for(int i=0;i<vgitv.size();i++){
						boolean mf = false;

						Vector<String> Categories = new Vector<String>();

						// mf is set only the first time a token is seen in the file, so its
						// analysis strings are logged once.
						if(morphological.equals("true") && !(vgitv.get(i).getToken().equals(".") ))
							if(!tokens.contains(vgitv.get(i).getToken()))
							{
								ob_morpho.writeUTF("\n"+"Token = "+vgitv.get(i).getToken()+" + ");
								tokens.add(vgitv.get(i).getToken());
								mf = true;
							}
						for(int j=0;j<vgitv.get(i).getMorphologicalAnalyzerOutputs().size();j++){
							if(morphological.equals("true") && !(vgitv.get(i).getToken().equals(".") )){
								if(mf)
									ob_morpho.writeUTF("Analysis String = "+vgitv.get(i).getMorphologicalAnalyzerOutputs().get(j).getAnalysisString()+" + ");
							}
							if(Categories.contains(vgitv.get(i).getMorphologicalAnalyzerOutputs().get(j).getCategory().trim())==false)
								Categories.add(vgitv.get(i).getMorphologicalAnalyzerOutputs().get(j).getCategory().trim());
						}
						// Sorting makes the category string independent of analysis order.
						Collections.sort(Categories);
						String AS ="";
						// Holds one 0/1 flag per entry of categories. A category missing from that
						// list gives indexOf -1, and set then throws, so the map must hold noun,
						// verb, verb_aux and every analysis category.
						Vector<Integer> catFlags = new Vector<Integer>();
						for(int j=0;j<categories.size();j++){
							catFlags.add(0);
						}

						if(labels.get(i).equals("VAUX"))
							rVaux++;

						if(labels.get(i).equals("VM"))
							rVm++;

						// Example: vga[i]=2 with gold tag VAUX gives "verb_aux" and raises both
						// pVaux and nVaux, while vga[i]=100 gives "noun" and changes no counter.
						if(VGI==true&&vga[i]>0){
							if(vga[i]>1){
								if(vga[i]==100){
									AS = "noun";
									catFlags.set(categories.indexOf("noun"), 1);
								}
								else{
									pVaux++;
									if(labels.get(i).equals("VAUX"))
										nVaux++;
									AS = "verb_aux";
									catFlags.set(categories.indexOf("verb_aux"), 1);
								}
							}
							else{
								pVm++;
								if(labels.get(i).equals("VM"))
									nVm++;
								AS = "verb";
								catFlags.set(categories.indexOf("verb"), 1);
							}

						}
						else
						{
							// Joins with '*' and then drops the trailing one, so adj and noun give
							// "adj*noun"; with no categories AS stays empty and substring(0, -1)
							// throws.
							for(int j=0;j<Categories.size();j++){
								AS=AS+Categories.get(j)+"*";
								catFlags.set(categories.indexOf(Categories.get(j)), 1);
							}
							int l=AS.length();
							AS=AS.substring(0, l-1);
						}
						String cats ="";
						for(int j=0;j<categories.size();j++){
							cats=cats+Integer.toString(catFlags.get(j))+"\t";
						}
						String suffix= StemmerRuleReader.getSuffix(words.get(i));
						if(suffix==null){
							suffix="NoSuff";
						}
						String s1;
						String s2;
						String s3;
						String s4;
						String p1;
						String p2;
						String p3;
						String p4;
						String combined_suffixes;
						String combined_prefixes;
						String curr_word;
						curr_word=words.get(i);
						int len = curr_word.length();
						s1="No";
						s2="No";
						s3="No";
						s4="No";
						p1="No";
						p2="No";
						p3="No";
						p4="No";
						// Up to four last and first characters become features, with "No" where
						// the word is too short; "abc" gives c, bc, abc, No and a, ab, abc, No.
						if (len>=4){
							s1=curr_word.substring(len-1);
							s2=curr_word.substring(len-2);
							s3=curr_word.substring(len-3);
							s4=curr_word.substring(len-4);
							p1=curr_word.substring(0, 1);
							p2=curr_word.substring(0, 2);
							p3=curr_word.substring(0, 3);
							p4=curr_word.substring(0, 4);
						}	
						else if(len>=3){
							s1=curr_word.substring(len-1);
							s2=curr_word.substring(len-2);
							s3=curr_word.substring(len-3);
							p1=curr_word.substring(0, 1);
							p2=curr_word.substring(0, 2);
							p3=curr_word.substring(0, 3);
						}
						else if(len>=2){
							s1=curr_word.substring(len-1);
							s2=curr_word.substring(len-2);
							p1=curr_word.substring(0, 1);
							p2=curr_word.substring(0, 2);
						}
						else if(len>=1){
							s1=curr_word.substring(len-1);
							p1=curr_word.substring(0, 1);
						}
						combined_suffixes=s1+"\t"+s2+"\t"+s3+"\t"+s4+"\t";
						combined_prefixes=p1+"\t"+p2+"\t"+p3+"\t"+p4+"\t";

						// Columns are: word, AS, one flag per category, suffix, four suffixes,
						// length, four prefixes, gold tag.
						ob.writeUTF(words.get(i)+"\t"+AS+"\t"+cats+suffix+"\t"+combined_suffixes+Integer.toString(len)+"\t"+combined_prefixes+labels.get(i)+"\n");
					}
					ob.writeUTF("\n");
				}
			}
			// Float division: each numerator never exceeds its denominator, so a zero count prints
			// NaN rather than failing.
			System.out.println("VM Precision : "+(nVm/pVm)+", VM Recall : "+(nVm/rVm)+", Vaux Precision : "+(nVaux/pVaux)+", Vaux Recall : "+(nVaux/rVaux));
			System.out.println("Done!");
		}
		catch(Exception e)
		{
			System.out.println(e.toString());
			e.printStackTrace();
			// The finally block still closes the reader and all three writers.
			throw new RuntimeException(e);
		}
		finally{
			try{
				if(bf!=null)
					bf.close();
				if(ob!=null)
					ob.close();
				if(ob_morpho!=null)
					ob_morpho.close();
				if(ob_stemmer!=null)
					ob_stemmer.close();
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	public static void main(String[] args) {
		// args are: config file, input corpus, output file, NN flag, VGI flag, stemmer log flag,
		// morphology log flag, tags.
		ConfigReader.read(args[0]);
		stemmer=new Stemmer();
		MAR = new MorphologicalAnalyzerRuleReader();
		ma = new MorphologicalAnalyzer();
		vg = new VerbGroup7();
		CreateFile(args[1].trim(), args[2].trim(), args[3].trim(), args[4].trim(), args[5].trim(), args[6].trim(), args[7].trim());
	}
}
