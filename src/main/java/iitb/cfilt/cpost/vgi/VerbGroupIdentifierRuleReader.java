/*
 * Loads the verb-group rule tables from files whose names and folder come from ConfigReader, and
 * answers lookups on them. The constructor reads each file once, in a fixed order, into public
 * maps and lists that the VGproperties classes and VerbGroup7 read directly. Every file is read as
 * UTF-8 with one rule a line and blank lines skipped; a read or parse error is printed and ends
 * that file's loading while keeping what was read so far, so a missing file leaves its table
 * empty. Lookups give null or false for keys no file listed.
 */
package iitb.cfilt.cpost.vgi;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Vector;

import iitb.cfilt.cpost.ConfigReader;

public class VerbGroupIdentifierRuleReader {

	/**
	 * Properties-file rules: each left side maps to its right sides in file order, repeats kept.
	 */
	public HashMap<String, Vector<String>> vghash;
	/**
	 * Root verb to the auxiliaries that may follow it, from the VGI aux file; hasRootVerb tests
	 * its keys.
	 */
	public HashMap<String, Vector<String>> auxhash;
	/**
	 * Main-verb suffix to the tokens that may follow it, from suffix=token lines.
	 */
	public HashMap<String,Vector<String>> vmSuffixNextTokensHash;
	public HashMap<String,Vector<String>> coVerbsHash;
	/**
	 * Main-verb suffix to the roots that may follow it, in the same line format.
	 */
	public HashMap<String,Vector<String>> vmSuffixNextRootsHash;
	public Vector<String> mustEndSuffixes;
	public Vector<String> mustEndWords;
	public Vector<String> adverbialWords;
	public Vector<String> adverbialSuffixes;
	/**
	 * Each word listed after the slash in the adverbial file, mapped to the suffix before the
	 * slash; a word listed twice keeps its last suffix.
	 */
	public HashMap<String,String> adverbialSuffix_Words;
	public Vector<String> tenseCases;
	public Vector<String> possPRPs;
	/**
	 * Both aux tables are keyed by the text before <>lhs, which lookups match against an aux root,
	 * then by the first character of the rule; the NextToken table holds the roots named after
	 * ROOT, the NextRoot table the tokens named after TOKEN, or ENDTOKEN.
	 */
	public HashMap<String, HashMap<String,Vector<String>>> auxSuffixNextTokenRuleHash;
	public HashMap<String, HashMap<String,Vector<String>>> auxSuffixNextRootRuleHash;
		
	/**
	 * Every path comes from ConfigReader.getInstance(), so the config must be read first, as main
	 * does. auxhash is assigned from the aux file after BuildAuxhash, which fills only the two aux
	 * rule tables.
	 */
	public VerbGroupIdentifierRuleReader() {
		ConfigReader cr=ConfigReader.getInstance();
		
		String propertiesFile = cr.getPaths()+cr.getVGIPropertiesFileName();
		String auxRuleFile = cr.getPaths()+cr.getVGIRuleFileName();
		String nextTokenRuleFile = cr.getPaths()+cr.getVGINextTokenRuleFileName();		
		String nextRootRuleFile = cr.getPaths()+cr.getVGINextRootRuleFileName();

				
		BuildVghash(propertiesFile);
		BuildAuxhash(auxRuleFile);
		BuildVmSuffixNextTokensHash(nextTokenRuleFile);
		BuildVmSuffixNextRootsHash(nextRootRuleFile);
		coVerbsHash = BuildLhsRhsHash(cr.getPaths()+cr.getVGICoVerbsFileName());
		auxhash = BuildLhsRhsHash(cr.getPaths()+cr.getVGIAuxFileName());
		
		BuildEssentialVector();
	}

	/**
	 * Each line lhs<>rhs appends rhs under lhs, both trimmed, and extra <> parts are ignored; for
	 * example, ab<>cd and ab<>ef give [cd, ef] under ab. A line without <> throws at split[1],
	 * which ends the rest of the file.
	 */
	private void BuildVghash(String filename) {
		BufferedReader br = null;
		try {
			vghash = new HashMap<String, Vector<String>>();

			br = new BufferedReader(
					new InputStreamReader(new FileInputStream(filename),
							"UTF8"));

			String zline;
			String lhs, rhs;
			while ((zline = br.readLine()) != null) {
				zline = zline.trim();
				if (zline.length() > 0) {
					String[] split = zline.split("<>");
					lhs = split[0].trim();
					rhs = split[1].trim();
					Vector<String> rutb = vghash.get(lhs);
					if (null == rutb) {
						rutb = new Vector<String>();
						vghash.put(lhs, rutb);
					}
					rutb.add(rhs);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try { if (br != null) br.close(); } catch (Exception e) { e.printStackTrace(); }
		}
	}

	/**
	 * Reads "lhs<>rhs" lines as BuildVghash does into a new table: a co-verb token with the roots
	 * that may follow it, or a root verb with the auxiliaries that may follow it.
	 */
	private HashMap<String, Vector<String>> BuildLhsRhsHash(String filename) {
		HashMap<String, Vector<String>> hash = new HashMap<String, Vector<String>>();
		// try-with-resources closes the file even when a bad line ends the loop, and the map read
		// so far is still returned.
		try (BufferedReader br = new BufferedReader(
					new InputStreamReader(new FileInputStream(filename),
							"UTF8"))) {
			String zline;
			while ((zline = br.readLine()) != null) {
				zline = zline.trim();
				if (zline.length() > 0) {
					String[] split = zline.split("<>");
					Vector<String> rutb = hash.get(split[0].trim());
					if (null == rutb) {
						rutb = new Vector<String>();
						hash.put(split[0].trim(), rutb);
					}
					rutb.add(split[1].trim());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hash;
	}

	/**
	 * Reads two line forms told apart by their markers; a marker must come after at least one
	 * character, and lines in neither form are skipped. Only the first character of a rule is kept
	 * as the key, so rules 1x and 1y share one list, and an empty rule throws and ends the file.
	 */
	private void BuildAuxhash(String filename) {
		BufferedReader br = null;
		try {
			auxSuffixNextTokenRuleHash = new HashMap<String, HashMap<String, Vector<String>>>();
			auxSuffixNextRootRuleHash = new HashMap<String, HashMap<String, Vector<String>>>();

			br = new BufferedReader(new InputStreamReader(
					new FileInputStream(filename), "UTF8"));

			String zline;
			String lhs, rhs;
			while ((zline = br.readLine()) != null) {
				zline = zline.trim();
				if (zline.length() > 0) {
					String rule=null;
					if (zline.indexOf("<>lhs <TOKEN ->") > 0) {
						String[] split = zline.split("<>lhs <TOKEN ->");
						// For example, "ab<>lhs <TOKEN ->1x>aux <ROOT ->rt>" gives key "ab",
						// inner key "1" and stored value "rt".
						lhs = split[0].trim();
						String[] split1 = split[1].split(">aux <ROOT ->");
						rule = split1[0].trim();
						rhs = split1[1].trim();
						
						HashMap<String, Vector<String>> rutb = auxSuffixNextTokenRuleHash.get(lhs);
	
						if (null == rutb) {
							rutb = new HashMap<String, Vector<String>>();
							auxSuffixNextTokenRuleHash.put(lhs, rutb);
						}
						String realRule=rule.substring(0,1);
						Vector<String> vec = rutb.get(realRule);
						if(vec==null){
							vec = new Vector<String>();
							rutb.put(realRule, vec);
						}
						// The last character, the closing >, is cut from the root.
						vec.add(rhs.substring(0, rhs.length()-1));
					}
					else if(zline.indexOf("<>lhs <ROOT ->") > 0){
						String[] split = zline.split("<>lhs <ROOT ->");
						lhs = split[0].trim();
						String[] split1 = split[1].split(">aux <");
						rule = split1[0].trim();
						// A line naming ENDTOKEN anywhere after its first character stores
						// ENDTOKEN instead of a token.
						if(zline.indexOf("ENDTOKEN") > 0){
							rhs = "ENDTOKEN";
						}
						else{
							String[] split2 = split[1].split(">aux <TOKEN ->");
							rhs = split2[1].trim();
							rhs=rhs.substring(0, rhs.length()-1);
						}
						
						HashMap<String, Vector<String>> rutb = auxSuffixNextRootRuleHash.get(lhs);
						
						if (null == rutb) {
							rutb = new HashMap<String, Vector<String>>();
							auxSuffixNextRootRuleHash.put(lhs, rutb);
						}
						
						String realRule=rule.substring(0,1);
						Vector<String> vec = rutb.get(realRule);
						if(vec==null){
							vec = new Vector<String>();
							rutb.put(realRule, vec);
						}
						vec.add(rhs);
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try { if (br != null) br.close(); } catch (Exception e) { e.printStackTrace(); }
		}
	}
	
	/**
	 * Each line splits at its first =, so aa=bb=cc maps aa to bb=cc; the parts are not trimmed, so
	 * spaces around = stay in key and value. A line with no = throws and ends the file.
	 */
	private void BuildVmSuffixNextTokensHash(String filename) {
		BufferedReader br = null;
		try {
			vmSuffixNextTokensHash = new HashMap<String,Vector<String>>();

			br = new BufferedReader(new InputStreamReader(
					new FileInputStream(filename), "UTF8"));

			String zline;
			String rhs;
			String vm_suffix;
			while ((zline = br.readLine()) != null) {
				zline = zline.trim();
				if (zline.length() > 0) {
					int index_of_equal=zline.indexOf("=");
					vm_suffix=zline.substring(0, index_of_equal);
					rhs=zline.substring(index_of_equal+1, zline.length());
					
					Vector<String> rutb = vmSuffixNextTokensHash.get(vm_suffix);
					if (null == rutb) {
						rutb = new Vector<String>();
						vmSuffixNextTokensHash.put(vm_suffix, rutb);
					}
					rutb.add(rhs);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try { if (br != null) br.close(); } catch (Exception e) { e.printStackTrace(); }
		}
	}
	
	/**
	 * Same suffix=value format as the next-token table.
	 */
	private void BuildVmSuffixNextRootsHash(String filename) {
		BufferedReader br = null;
		try {
			vmSuffixNextRootsHash = new HashMap<String,Vector<String>>();

			br = new BufferedReader(new InputStreamReader(
					new FileInputStream(filename), "UTF8"));

			String zline;
			String rhs;
			String vm_suffix;
			while ((zline = br.readLine()) != null) {
				zline = zline.trim();
				if (zline.length() > 0) {
					int index_of_equal=zline.indexOf("=");
					vm_suffix=zline.substring(0, index_of_equal);
					rhs=zline.substring(index_of_equal+1, zline.length());
					
					Vector<String> rutb = vmSuffixNextRootsHash.get(vm_suffix);
					if (null == rutb) {
						rutb = new Vector<String>();
						vmSuffixNextRootsHash.put(vm_suffix, rutb);
					}
					rutb.add(rhs);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try { if (br != null) br.close(); } catch (Exception e) { e.printStackTrace(); }
		}
	}
	
	
	
	/**
	 * Loads the mustEndSuffixes, mustEndWords, possPRPs and tenseCases lists and the adverbial
	 * file, each in its own try, so one missing file does not stop the others.
	 */
	private void BuildEssentialVector() {
		ConfigReader cr=ConfigReader.getInstance();
		String mustEndSuffixesFilename=cr.getPaths()+cr.getVGIMustEndSuffixesFileName();
		String adverbialSuffixesFilename=cr.getPaths()+cr.getVGIAdverbialSuffixesFileName();
		String mustEndWordsFilename=cr.getPaths()+cr.getVGIMustEndWordsFileName();
		String adverbialWordsFilename=cr.getPaths()+cr.getVGIAdverbialWordsFileName();
		String possPRPsFilename=cr.getPaths()+cr.getVGIPossPrpSuffixFileName();
		String tenseCasesFilename=cr.getPaths()+cr.getVGITenseCaseSuffixFileName();
	
		BufferedReader br=null;
		String zline;
		
		try{
			mustEndSuffixes=new Vector<String>();
			br=new BufferedReader(new InputStreamReader(new FileInputStream(mustEndSuffixesFilename), "UTF8"));
			while ((zline=br.readLine())!=null){
				zline=zline.trim();
				if(zline.length()>0){
					mustEndSuffixes.add(zline);
				}
			}
			br.close();
		}catch (Exception e){
			e.printStackTrace();
		}
		try{
			mustEndWords=new Vector<String>();
			br=new BufferedReader(new InputStreamReader(new FileInputStream(mustEndWordsFilename), "UTF8"));
			while ((zline=br.readLine())!=null){
				zline=zline.trim();
				if(zline.length()>0){
					mustEndWords.add(zline);
				}
			}
			br.close();
		}catch (Exception e){
			e.printStackTrace();
		}
		try{
			possPRPs=new Vector<String>();
			br=new BufferedReader(new InputStreamReader(new FileInputStream(possPRPsFilename), "UTF8"));
			while ((zline=br.readLine())!=null){
				zline=zline.trim();
				if(zline.length()>0){
					possPRPs.add(zline);
				}
			}
			br.close();
		}catch (Exception e){
			e.printStackTrace();
		}
		try{
			tenseCases=new Vector<String>();
			br=new BufferedReader(new InputStreamReader(new FileInputStream(tenseCasesFilename), "UTF8"));
			while ((zline=br.readLine())!=null){
				zline=zline.trim();
				if(zline.length()>0){
					tenseCases.add(zline);
				}
			}
			br.close();
		}catch (Exception e){
			e.printStackTrace();
		}
		try{
			adverbialSuffixes=new Vector<String>();
			adverbialWords=new Vector<String>(); 
			adverbialSuffix_Words=new HashMap<String, String>();
			br=new BufferedReader(new InputStreamReader(new FileInputStream(adverbialSuffixesFilename), "UTF8"));
			while ((zline=br.readLine())!=null){
				zline=zline.trim();
				if(zline.length()>0){
					// each line: suffix/word1%word2%...
					int i=zline.indexOf("/");
					
					// The line splits at its first slash: suf/w1%w2 adds suf to adverbialSuffixes,
					// w1 and w2 to adverbialWords, and maps both words to suf. A line without a
					// slash throws and ends the file.
					String adSuf=zline.substring(0, i);
					adverbialSuffixes.add(adSuf);
					
					String[] words=(zline.substring(i+1, zline.length())).split("%");
					for(i=0;i<words.length;i++){
						words[i]=words[i].trim();
						adverbialWords.add(words[i]);
						
						adverbialSuffix_Words.put(words[i], adSuf);
					}
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}finally{
			try { if (br != null) br.close(); } catch (Exception e) { e.printStackTrace(); }
		}
		
		return;
	}

	/**
	 * Null for a left side the properties file did not list.
	 */
	public Vector<String> getNextVerbs(String verbSuffix){
		return vghash.get(verbSuffix);
	}
	public Vector<String> getNextAuxVerbs(String rootVerb){
		return auxhash.get(rootVerb);
	}
	
	/**
	 * The suffix a listed adverbial word was filed under, or null.
	 */
	public String getNextAdverbial(String word){
		return adverbialSuffix_Words.get(word);
	}
	
	public Vector<String> getNextTokensForMainSuffix(String mainSuffix){
		return vmSuffixNextTokensHash.get(mainSuffix);
	}
	public Vector<String> getNextRootsForMainSuffix(String mainSuffix){
		return vmSuffixNextRootsHash.get(mainSuffix);
	}
	
	public boolean hasSuffix(String verbSuffix){
		return vghash.containsKey(verbSuffix);
	}
	
	/**
	 * Tests the words of the adverbial file, not its suffixes; callers pass the token lowercased.
	 */
	public boolean hasAdverbialSuffix_Word(String word){
		return adverbialSuffix_Words.containsKey(word);
	}
	/**
	 * Checks the keys of auxhash, the table read from the VGI aux file.
	 */
	public boolean hasRootVerb(String rootVerb){
		return auxhash.containsKey(rootVerb);
	}
	
	public boolean hasMainSuffixForNextTokens(String mainSufix){
		return vmSuffixNextTokensHash.containsKey(mainSufix);
	}
	
	public boolean hasMainSuffixForNextRoots(String mainSufix){
		return vmSuffixNextRootsHash.containsKey(mainSufix);
	}
	
	
	/**
	 * Loads the config named by args[0], builds the tables and prints four sample lookups.
	 */
	public static void main(String[] args){
		ConfigReader.read(args[0]);
		VerbGroupIdentifierRuleReader vgir=new VerbGroupIdentifierRuleReader();		
		System.out.println(vgir.hasSuffix("1A"));
		System.out.println(vgir.getNextVerbs("2988023410"));
		System.out.println(vgir.hasRootVerb("2po"));
		System.out.println(vgir.getNextAuxVerbs("2po"));
	}
}
