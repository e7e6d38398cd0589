/*
 * Loads a lexicon file and a symbols file, both named by ConfigReader keys, into static lookup
 * tables, then answers whether a stem is in the lexicon and which Lex entries it has. The
 * constructor loads the normalization rules first. It then passes each lexicon line to hashIt,
 * which normalizes the word and files one Lex object under its first character. The tables are
 * static, so each new LexReader replaces them for all instances, and checkInLex and getLexResults
 * depend on a constructor having run.
 */
package iitb.cfilt.cpost.lexicon;

import iitb.cfilt.cpost.ConfigReader;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;

public class LexReader{
	
	/**
	 * Maps a word's first character to the word and then to all its Lex entries, across
	 * categories.
	 */
	private static HashMap<String,HashMap<String,Vector<Lex>>> lexHash;
	/**
	 * Same layout as lexHash with the category as an outer key; the Lex objects are shared with
	 * lexHash.
	 */
	private static HashMap<String,HashMap<String,HashMap<String,Vector<Lex>>>> lexHashByCategory;
	/**
	 * Words bucketed by first character, one copy per lexicon line, so duplicates are kept.
	 */
	private static HashMap<String,Vector<String>> wordsHash;	
	private static Vector<String> wordsList;
	
	public static Vector<String> categories;
	
	public Vector<String> symbols;
	
	/**
	 * Set during field initialization, before the constructor body runs, so the path is ready when
	 * the rules file is opened.
	 */
	public String devNormRulesFile = ConfigReader.get("Lexicon.devNormRulesFile");
	public Properties normRulesMapping = new Properties();
	
    public LexReader(){ 
	
    	// Rules must be loaded before any lexicon line is parsed, because hashIt normalizes each
    	// word against normRulesMapping.
    	try(FileInputStream normRulesStream = new FileInputStream(devNormRulesFile)){
    		normRulesMapping.load(normRulesStream);
    	}catch(IOException ex){
    		throw new RuntimeException(ex);
    	}
    	
    	devNormRulesFile = ConfigReader.get("Lexicon.devNormRulesFile");
    
    	lexHashByCategory = new HashMap<String,HashMap<String,HashMap<String,Vector<Lex>>>>();
    	lexHash = new HashMap<String,HashMap<String,Vector<Lex>>>();
    	wordsHash = new HashMap<String,Vector<String>>();
    	wordsList = new Vector<String>();
    	categories =new Vector<String>();
    	symbols = new Vector<String>();
    
		String file = ConfigReader.get("Lexicon.newLexName");

		try{
			BufferedReader bRead = new BufferedReader (new InputStreamReader(new FileInputStream(file),"UTF8"));
			String line = " ";
			while (line != null){
				line = bRead.readLine();
				if (line!= null){
					line = line.trim();
					if (line.length()!=0 && !line.startsWith("//")){
						this.hashIt(line);
					}
				}			
			}	
			 bRead.close();		
			String symbolsfile = ConfigReader.get("Lexicon.symbols");
			
			BufferedReader bfs = new BufferedReader(new InputStreamReader(new FileInputStream(symbolsfile),"UTF8"));
			line = "";
			while ((line = bfs.readLine()) != null){
				line = line.trim();
				// Keeps the first occurrence of each trimmed, non-empty symbol, in file order.
				if (!line.equals("") && !line.equals(" ") && !symbols.contains(line)){
					symbols.add(line);
				}
			}
			bfs.close();
				
		}
		catch(FileNotFoundException e){
			throw new RuntimeException(e);
	    }
	    catch(IOException e){
		    throw new RuntimeException(e);
	    }
		
    }    

	private void hashIt(String line) {
		// Expects lines like <word>,<features>,<category>; splitting on the inner delimiters and
		// stripping any leftover brackets gives the bare fields, e.g. <x>,<y>,<noun> becomes x, y,
		// noun.
		String[] lineComponents = line.split(">,<");
		for (int lc=0;lc<lineComponents.length;lc++){
			lineComponents[lc] = lineComponents[lc].replaceAll("<", "");
			lineComponents[lc] = lineComponents[lc].replaceAll(">","");
		}
		
		// A line with fewer than three fields is reported and skipped.
		if (lineComponents.length<3){
			System.out.println("Fault : "+line);
			if (lineComponents.length>1)
				System.out.println("First : "+lineComponents[0]+", Second : "+lineComponents[1]);
			return;
		}
		String word = lineComponents[0].trim();
		word = normalizeHindiString(word);
		wordsList.add(word);
		
		String firstChar = word.substring(0, 1);
		if (wordsHash.containsKey(firstChar)){
			Vector<String> words = wordsHash.get(firstChar);
			words.add(word);
			wordsHash.put(firstChar, words);
		}
		else {
			Vector<String> words = new Vector<String>();
			words.add(word);
			wordsHash.put(firstChar, words);
		}
		
		char clas = ' ';
		char gender = ' ';
		String ending = "";
		
		String cat = lineComponents[2].trim();
		if (cat.equals("noun")){
			// Noun features are comma-separated: the class is the second character of the first
			// item, the gender is M if the second item starts with + and F otherwise, and a third
			// item is the ending; e.g. p1,+,a gives class 1, gender M, ending a.
			String[] properties = lineComponents[1].trim().split(",");
			clas = properties[0].trim().charAt(1);
			gender = 'F';
			ending = "";
			if (properties.length>1){
				if (properties[1].startsWith("+")){
					gender = 'M';
				}
				if (properties.length>2){
					ending = properties[2].trim();
				}
			}
		}
		else if (cat.equals("verb") || cat.equals("verb_aux")){
			// For verbs the whole second field is the ending, and class and gender stay blank.
			ending = lineComponents[1].trim();
		}
		else 
			clas = lineComponents[1].trim().charAt(0);
					
		Lex lexEntry = new Lex(word,clas, gender, ending, cat);
		
		// Files the entry by category, then first character, then word, creating each missing
		// level; a repeated word gets one more Lex in the same vector. A category is added to
		// categories only once, when its map is first created.
		if (lexHashByCategory.containsKey(cat)){
			HashMap<String,HashMap<String,Vector<Lex>>> categoryHash = lexHashByCategory.get(cat);
			if (categoryHash.containsKey(firstChar)){
				HashMap<String,Vector<Lex>> wordHash = categoryHash.get(firstChar);
				if (wordHash.containsKey(word)){
					Vector<Lex> lexVector = wordHash.get(word);
					lexVector.add(lexEntry);
					wordHash.put(word, lexVector);
				}
				else {
					Vector<Lex> lexVector = new Vector<Lex>();
					lexVector.add(lexEntry);
					wordHash.put(word, lexVector);
				}			
			}
			else {
				HashMap<String,Vector<Lex>> wordHash = new HashMap<String,Vector<Lex>>();
				Vector<Lex> lexVector = new Vector<Lex>();
				lexVector.add(lexEntry);
				wordHash.put(word, lexVector);
				
				categoryHash.put(firstChar, wordHash);
			}
					
		}
		else {
			categories.add(cat);
			HashMap<String,HashMap<String,Vector<Lex>>> categoryHash = new HashMap<String,HashMap<String,Vector<Lex>>>();
			HashMap<String,Vector<Lex>> wordHash = new HashMap<String,Vector<Lex>>();
			Vector<Lex> lexVector = new Vector<Lex>();
			lexVector.add(lexEntry);
			wordHash.put(word, lexVector);
			categoryHash.put(firstChar,wordHash);
			lexHashByCategory.put(cat, categoryHash);
		}
		
		if (lexHash.containsKey(firstChar)){
			HashMap<String,Vector<Lex>> wordHash = lexHash.get(firstChar);
			if (wordHash.containsKey(word)){
				Vector<Lex> lexVector = wordHash.get(word);
				lexVector.add(lexEntry);
				wordHash.put(word, lexVector);
			}
			else {
				Vector<Lex> lexVector = new Vector<Lex>();
				lexVector.add(lexEntry);
				wordHash.put(word, lexVector);
			}			
		}
		else {
			HashMap<String,Vector<Lex>> wordHash = new HashMap<String,Vector<Lex>>();
			Vector<Lex> lexVector = new Vector<Lex>();
			lexVector.add(lexEntry);
			wordHash.put(word, lexVector);			
			lexHash.put(firstChar, wordHash);
		}
	}
	
	// Replaces character pairs listed (as concatenated hex codes) in the normalization rules with their mapped character
	public String normalizeHindiString(String inputStr){
		String outputStr = "";
		int i=0;
		// Scans left to right. If the hex codes of the current and next character, joined without
		// padding, form a key in the rules, the pair becomes the mapped character and both are
		// consumed; e.g. 'a' (61) and 'b' (62) look up key 6162, and a value of 41 emits 'A'.
		while(i<inputStr.length()-1 && inputStr.length()>0){
			
			String biGram = Integer.toHexString(inputStr.charAt(i));
			if(inputStr.length()>1){
				biGram = biGram + Integer.toHexString(inputStr.charAt(i+1));
			}
			
			String mapping = normRulesMapping.getProperty(biGram);
			if(mapping!=null){
				char map = (char)Integer.parseInt(mapping, 16);
				outputStr = outputStr + map;
				i=i+2;
			}
			else{
				outputStr = outputStr + inputStr.substring(i,i+1);
				i=i+1;
			}
		}
		// The loop never looks at the last character on its own, so it is copied here unless the
		// final pair consumed it. An empty string comes back empty, and a one-character string
		// comes back unchanged.
		if(i==inputStr.length()-1){
			outputStr = outputStr + inputStr.substring(i,i+1);
		}
		
		return(outputStr);
	}
	
	/**
	 * Looks in the first-character bucket first, then scans the full word list; a null or empty
	 * stem gives false. The bucket key comes from the trimmed stem, but matching uses the stem as
	 * given.
	 */
	public boolean checkInLex(String stem){
		boolean retval = false;
		if (stem!=null && stem.length()>0){
			String firstChar = stem.trim().substring(0,1);
			if (wordsHash.containsKey(firstChar)){
				Vector<String> words = wordsHash.get(firstChar);
				if (words.contains(stem)){
					retval = true;
				}
			}
			if (!retval){
				if (wordsList.contains(stem)){
					retval = true;
				}
			}
		}
		return(retval);
	}
	
	/**
	 * Does the same membership test, then also requires the stem to be filed under the given
	 * category.
	 */
	public boolean checkInLex(String stem, String category){
		boolean retval = false;
		String firstChar = stem.trim().substring(0,1);
		if (wordsHash.containsKey(firstChar)){
			Vector<String> words = wordsHash.get(firstChar);
			if (words.contains(stem)){
				retval = true;
			}
		}
		if (!retval){
			if (wordsList.contains(stem)){
				retval = true;
			}
		}
		return(retval && lexHashByCategory.containsKey(category)
				&& lexHashByCategory.get(category).containsKey(firstChar)
				&& lexHashByCategory.get(category).get(firstChar).containsKey(stem));
	}
	
	/**
	 * Returns the stored vector itself when the stem is known, so changes to it alter the table;
	 * otherwise returns a new empty vector.
	 */
	public Vector<Lex> getLexResults(String stem){
		Vector<Lex> lexVector = new Vector<Lex>();
		if(checkInLex(stem)){
			String firstChar = stem.substring(0,1);
			HashMap<String,Vector<Lex>> wordHash = lexHash.get(firstChar);
			lexVector = wordHash.get(stem);
		}
		return(lexVector);
	}	
	
	public Vector<Lex> getLexResults(String stem, String category){
		Vector<Lex> lexVector = new Vector<Lex>();
		if(checkInLex(stem) && lexHashByCategory.containsKey(category)){
			String firstChar = stem.substring(0,1);
			// Empty unless the stem is filed under this category.
			HashMap<String,Vector<Lex>> wordHash = lexHashByCategory.get(category).get(firstChar);
			if (wordHash!=null && wordHash.containsKey(stem)){
				lexVector = wordHash.get(stem);
			}
		}
		return(lexVector);
	}	

	/**
	 * Loads the configuration named by the first argument, builds the tables and reports whether a
	 * sample word was loaded.
	 */
	public static void main(String[] args) {
		ConfigReader.read(args[0]);
		new LexReader();
		if (wordsList.contains("अंगूरी")){
			System.out.println("Working..");
		}
		else {
			System.out.println("Not Working..");
		}
		
	}
	

}
