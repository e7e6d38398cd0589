/*
 * Loads a word lexicon into static lookup tables and answers membership and lookup queries over
 * it. The constructor reads the normalization rules first. It then reads the main lexicon named in
 * the configuration, and for each category met there it reads an optional per-category lexicon and
 * postfix list under the data directory. Each entry line goes through hashIt into lexHash and, by
 * its first field, into wordsHash and wordsList. Because the tables are static, each new LexReader
 * replaces them for every instance. checkInLex and getLexResults filter by the categories that
 * CPOST reports as selected.
 */
package CPOST.src.iitb.cfilt.cpost.lexicon;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;

import CPOST.src.iitb.cfilt.cpost.CPOST;
import iitb.cfilt.cpost.ConfigReader;

public class LexReader {
	
	private static HashMap<String,HashMap<String,Vector<Lex>>> lexHash2;
	/**
	 * Word, then category, then gender code as a one-character string, to the entries read for
	 * that combination.
	 */
	private static HashMap<String,HashMap<String,HashMap<String,Vector<Lex>>>> lexHash;
	/**
	 * Word to every lexicon line that starts with it, in file order; repeated lines are kept.
	 */
	private static HashMap<String,Vector<String>> wordsHash;
	/**
	 * Distinct words in order of first appearance; contains makes each addition a linear scan.
	 */
	private static Vector<String> wordsList;
	/**
	 * Category names in order of their first #category= line in the main lexicon, after the
	 * placeholder; the per-category loop walks this list.
	 */
	public static Vector<String> categories;
	public String devNormRulesFile;
	public Properties normRulesMapping;
	
	
	/**
	 * CPOST.CONFIG must be set before construction, since the lexicon and normalization rule paths
	 * come from it.
	 */
	public LexReader()
	{	
		try{
			String lexFile = CPOST.CONFIG.get("lexiconFile");
			System.err.println("LexReader: reading lexicon file"+ lexFile);
			normRulesMapping = new Properties();
			devNormRulesFile = CPOST.CONFIG.get("normalizationRulesFile");
			InputStreamReader normRulesReader = new InputStreamReader
					(new FileInputStream(devNormRulesFile),"UTF8");
			// The rules must be loaded before any entry line is read, because normalizeHindiString
			// iterates over them.
			normRulesMapping.load(normRulesReader);
			normRulesReader.close();
			
			
			//"null" is a placeholder category used until a #category= line is read
			categories = new Vector<String>();
			categories.add("null");
			
			String lexCategory = categories.get(0);
			
			lexHash = new HashMap<String,HashMap<String,HashMap<String,Vector<Lex>>>>();
			wordsHash = new HashMap<String,Vector<String>>();
			wordsList = new Vector<String>();
			BufferedReader lexReader = new BufferedReader(
					new InputStreamReader(new FileInputStream(lexFile),"UTF8"));
			
			String line;
			while((line = lexReader.readLine())!=null){
				line = line.trim();
				if(line.equals("")) continue;
				// A #category= line adds a new name once and then falls into the comment skip
				// below. Entry lines carry their category in their own last field, so lexCategory
				// here only feeds the category list.
				if(line.startsWith("#category="))
				{
				  lexCategory = line.substring(line.indexOf('=')+1,line.length());
				  if(!categories.contains(lexCategory)){
					  categories.add(lexCategory);
				  }
				}
				if(line.startsWith("#"))continue;
				
				//otherwise if its a proper word entry in the lexicon
				line = normalizeHindiString(line);
				// An entry needs at least two tabs; otherwise a substring or charAt throws and the
				// catch below ends the load with an exception.
				hashIt(line);
				
				
				int tabPos1 = line.indexOf('\t');
				String lwstr = line.substring(0,tabPos1);
				if(!wordsList.contains(lwstr))wordsList.add(lwstr);
				
				if(!wordsHash.containsKey(lwstr)){
					wordsHash.put(lwstr, new Vector<String>());
				}
				// The stored line is the normalized one.
				wordsHash.get(lwstr).add(line);
			}
			lexReader.close();
			
			
			
			//Now read the additional category wise lexicon that is in "lexicon" folder
			for(int indexCat=0;indexCat<categories.size();indexCat++)
			{
				// For each category, reads data/lexicon/<category>.lex and then
				// <category>_Postfixes.list under CPOST.cpostHome, skipping any file that is
				// absent. Names met in #category= lines of these files are not appended to
				// categories.
				lexCategory = categories.get(indexCat);
				File lexFile2 = new File(CPOST.cpostHome+"data" + File.separator + "lexicon" + File.separator +lexCategory+".lex");
				if(lexFile2.exists() && lexFile2.isFile())
				{
					BufferedReader lexReader2 = new BufferedReader(
					new InputStreamReader(new FileInputStream(lexFile2),"UTF8"));
					while((line = lexReader2.readLine())!=null){
						line = line.trim();
						if(line.equals("")) continue;
						if(line.startsWith("#category="))
							{
								// This reassigns lexCategory for the rest of this iteration, so
								// the postfix file name below is built from the last #category=
								// value in the .lex file, not necessarily the list entry.
								lexCategory = line.substring(line.indexOf('=')+1,line.length());
							}
						if(line.startsWith("#"))continue;
								
						//otherwise if its a proper word entry in the lexicon
						hashIt(line);
						int tabPos1 = line.indexOf('\t');
						String lwstr = line.substring(0,tabPos1);
						if(!wordsList.contains(lwstr))wordsList.add(lwstr);
										
						if(!wordsHash.containsKey(lwstr)){
							wordsHash.put(lwstr, new Vector<String>());
						}
						wordsHash.get(lwstr).add(line);
					}
					lexReader2.close();
				}
			
				
				//Load the postfix list of this category
				lexFile2 = new File(CPOST.cpostHome+"data" + File.separator + "lexicon" + File.separator +lexCategory+"_Postfixes.list");
				if(lexFile2.exists() && lexFile2.isFile())
				{
					BufferedReader lexReader2 = new BufferedReader(
					new InputStreamReader(new FileInputStream(lexFile2),"UTF8"));
					while((line = lexReader2.readLine())!=null){
						line = line.trim();
						if(line.equals("")) continue;
						if(line.startsWith("#category="))
							{
								lexCategory = line.substring(line.indexOf('=')+1,line.length());
							}
						if(line.startsWith("#"))continue;
								
						// Postfix lines are stored whole under the current category in the shared
						// CPOST.postfixesHash. A #category= line redirects later lines to another
						// key, and this constructor only appends to the table.
						if(!CPOST.postfixesHash.containsKey(lexCategory))
						{
							CPOST.postfixesHash.put(lexCategory,new Vector<String>());
						}
						CPOST.postfixesHash.get(lexCategory).add(line);
						
					}
					lexReader2.close();
				}
			}
			
		}catch(Exception e){
			// Any I/O or parse error stops loading here and is thrown on to the caller.
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Layout: word, tab, code field, tab, category. The class is the first character after the
	 * first tab and the gender is the last character before the second tab. For w\tab\tNN, class
	 * is a, gender is b and category is NN. With a one-character code field, class and gender are
	 * the same character.
	 */
	private void hashIt(String line){
		int tabPos1 = line.indexOf('\t');
		int tabPos2 = line.indexOf('\t', tabPos1+1);
		String lwstr = line.substring(0,tabPos1);
		char lgen = line.charAt(tabPos2-1);
		char lclas = line.charAt(tabPos1+1);
		String category = line.substring(tabPos2+1,line.length()).trim();
		
		Lex lexObj=new Lex(lwstr,lclas,lgen,"",category);
		//word => category => gender => entries
		String genderKey = String.valueOf(lgen);
		if(!lexHash.containsKey(lwstr)){
			lexHash.put(lwstr, new HashMap<String,HashMap<String,Vector<Lex>>>());
		}
		if(!lexHash.get(lwstr).containsKey(category)){
			lexHash.get(lwstr).put(category, new HashMap<String,Vector<Lex>>());
		}
		if(!lexHash.get(lwstr).get(category).containsKey(genderKey)){
			lexHash.get(lwstr).get(category).put(genderKey, new Vector<Lex>());
		}
		if(!lexHash.get(lwstr).get(category).get(genderKey).contains(lexObj))
			lexHash.get(lwstr).get(category).get(genderKey).add(lexObj);
	}
	
	/**
	 * Each pass replaces the first occurrence of every non-blank key with its value, and the loop
	 * stops only after a pass changes nothing. For example, a key ab mapped to c turns xabab into
	 * xcab, then xcc, and the third pass stops.
	 */
	public String normalizeHindiString(String inputStr)
	{
		String outputStr = inputStr;
		String outputStr2=outputStr;
		
		
		//try to avoid multiple instances of chandra bindi and bindi and chandra dirgh
		//do it repeatedly
		do
		{
		  outputStr=outputStr2;
		  for(Object k:normRulesMapping.keySet())
		  {
			int i1=outputStr2.indexOf((String)k);
			  
			  if(i1!=-1 && !((String)k).trim().equals(""))
			  {
				outputStr2=outputStr2.substring(0,i1)+normRulesMapping.getProperty((String)k)+
								outputStr2.substring(i1+((String)k).length(),outputStr2.length());
			  }
				
			}
		}while(!outputStr.equals(outputStr2));
		
		
		return outputStr2;
	}
	
	
	/**
	 * Returns true only when the normalized stem has entries under a category that is both in
	 * categories and selected by CPOST.isCategorySelected. The stem is normalized once for the key
	 * test and again for each category.
	 */
	public boolean checkInLex(String stem)
	{
		if(lexHash.containsKey(normalizeHindiString(stem)))
		{
			//the word exists in the lexicon; accept it only under a selected category
			for(int icat=0;icat<categories.size();icat++)
			{
				String lexCategory =categories.get(icat);
				
				if( CPOST.isCategorySelected(lexCategory) &&
					lexHash.get(normalizeHindiString(stem)).containsKey(lexCategory)
					)
				{
					return true;
				}
			}
			
			return false;
		}
		else{
			return false;
		}
	}

	/**
	 * Tests the normalized stem under one category, whether or not that category is selected.
	 */
	public boolean checkInLex(String stem,String category)
	{
		stem = normalizeHindiString(stem);
		if(lexHash.containsKey(stem))
		{
			if(
					lexHash.get(stem).containsKey(category)
			  )
					return true;
		}
			return false;
	}
	
	
	
	/**
	 * Gathers entries from every selected category and every gender code, in HashMap order. The
	 * stem is used as given, not normalized, and must already be a key; for an unknown stem get
	 * returns null and the loop throws NullPointerException.
	 */
	public Vector<Lex> getLexResults(String stem){
		Vector<Lex> lexResults = new Vector<Lex>();
			for(String lcat:lexHash.get(stem).keySet())
			{
				if( CPOST.isCategorySelected(lcat))
				{
					for(String g:lexHash.get(stem).get(lcat).keySet())
					{
						if(lexHash.get(stem).get(lcat).get(g)!=null)
						{
							lexResults.addAll(lexHash.get(stem).get(lcat).get(g));
						}
					}
				}
					
			}
			return lexResults;
	}
	
	/**
	 * Same precondition on stem. Selection is not checked here, and an absent category gives an
	 * empty vector.
	 */
	public Vector<Lex> getLexResults(String stem,String category){
		Vector<Lex> lexResults = new Vector<Lex>();
			if(lexHash.get(stem).containsKey(category))
			{
				for(String g:lexHash.get(stem).get(category).keySet())
				{
					lexResults.addAll(lexHash.get(stem).get(category).get(g));
				}
			}
			return lexResults;
	}
	
	/**
	 * Loads with the config at args[0] and checks two sample words.
	 */
	public static void main(String[] args) {
		// The configuration must be installed before the constructor reads it.
		CPOST.CONFIG = new ConfigReader(args[0]);
		LexReader lr = new LexReader();
		String core = "है";
		String testConj = "कहा";	
		System.out.println("\'"+core+"\' is in Lex: " + lr.checkInLex(core));
		System.out.println("\'"+testConj+"\' is in Lex: " + lr.checkInLex(testConj));
		
	}
}
