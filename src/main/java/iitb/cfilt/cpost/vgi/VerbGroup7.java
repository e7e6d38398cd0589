package iitb.cfilt.cpost.vgi;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.ma.*;
import iitb.cfilt.cpost.stemmer.*;
import iitb.cfilt.cpost.newstemmer.Stemmer;
import iitb.cfilt.cpost.newstemmer.StemmedToken;
import iitb.cfilt.cpost.utils.*;

/**
 * Standalone driver that stems and morphologically analyzes each token of one fixed Hindi
 * sentence. Nothing is printed, and any exception is only traced.
 * The verb groups come from identifyVerbGroups1, which test.TestVGI and crfpp.FileFormer call.
 */
public class VerbGroup7 {
	private static VerbGroupIdentifierRuleReader vgr;
	public static void main(String[] args){
		// Created before the rule reader, which reads its file names from
		// ConfigReader.getInstance().
		ConfigReader configReader = ConfigReader.getInstance(args[0]);
		vgr = new VerbGroupIdentifierRuleReader();
		Stemmer stemmer = new Stemmer();
		MorphologicalAnalyzer ma = new MorphologicalAnalyzer();
		try{
			StemmedToken token;
			
			HindiTokenizer tokenizer = new HindiTokenizer();
			Vector<String> output = tokenizer.tokenizeText("कहा चला गया उसने तो मुझे ग़लत समझ लिया है|");
			for (String string : output) {
				// Null and empty tokens from the tokenizer are skipped.
				if(string != null && !string.equals("")){
					Vector<MorphologicallyAnalyzedToken> analysisResultOfCurrentWord= new Vector<MorphologicallyAnalyzedToken>();
					
					token = stemmer.stem(string);
					Vector<StemmedToken> s = new Vector<StemmedToken>();
					s.add(token);
					
					// Only the analyses of the first stemmed token are taken, and each pass
					// overwrites the previous result.
					analysisResultOfCurrentWord=ma.analyze(s);
					
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}			

	/**
	 * The word whose VGproperties are being built; VGproperties asks whether it is only a
	 * particle. identifyVerbGroups1 sets it before each word.
	 */
	static SuffLink mainSuffLink = new SuffLink(null);
	private static Vector<String> postpositions = new Vector<String>();

	/**
	 * Loads the VGI rule tables and the postpositions (VGI.postpositionsFile, one a line) of the
	 * config ConfigReader has read.
	 */
	public VerbGroup7() {
		vgr = new VerbGroupIdentifierRuleReader();
		postpositions = new Vector<String>();
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(
					ConfigReader.getInstance().getPaths() + ConfigReader.get("VGI.postpositionsFile")), "UTF8"));
			String line;
			while ((line = br.readLine()) != null)
				if (line.trim().length() > 0)
					postpositions.add(line.trim());
			br.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Position of each word in its verb group: 1 for the main verb, 2, 3, ... for the auxiliaries
	 * after it, 0 for a word in no group. Each word is judged by the VGproperties of it and the
	 * next word, which read its verb and verb_aux stemmer results. A main verb opens a group when
	 * the next word is an aux that the next-token or next-root table of its suffix allows, and an
	 * aux keeps it open when the aux rules of its root and suffix allow the aux after it. An aux
	 * not allowed after the main verb leaves the verb untagged; one not allowed after an aux
	 * aborts the group, and the scan starts again at the word after its main verb. A word with a
	 * must-end suffix, and the last word, end the group.
	 */
	public int[] identifyVerbGroups1(Vector<MorphologicallyAnalyzedToken> mats) {
		int[] vgi = new int[mats.size()];
		int currentVGstartedAt = 0;
		int VGnumber = 1;
		boolean ContinueVG = false;
		int next;
		for (int i = 0; i < mats.size(); i = next) {
			boolean isLastWordOfSentence = i == mats.size() - 1;
			// after an abort a word is seen again and loses its first tag
			vgi[i] = 0;
			next = i + 1;
			MorphologicallyAnalyzedToken mat = mats.get(i);
			MorphologicallyAnalyzedToken matNext = isLastWordOfSentence ? null : mats.get(next);
			mainSuffLink = new SuffLink(mat);
			VGproperties vgp = new VGproperties(this, mat, matNext);
			setNextAuxAllowed(vgp, mat, matNext);

			if (!(vgp.hasNotNullStemmerOutput() && vgp.getIsQualified())) {
				// not a verb: nothing to be done
			} else if (isLastWordOfSentence || vgp.getIsMustEndWord()) {
				// tag the word and end the current group
				vgi[i] = VGnumber;
				VGnumber = 1;
				ContinueVG = false;
			} else if (!ContinueVG && isVerb(mat)) {
				currentVGstartedAt = i;
				if (vgp.hasAdverbialVMSuffixWord || vgp.hasAdverbialAuxSuffixWord) {
					// the word and the next one form a group
					vgi[i] = VGnumber;
					vgi[next] = VGnumber + 1;
					next++;
					VGnumber = 1;
				} else if (isVerbAux(matNext)) {
					if (vgp.getIsNextAuxAllowedAfterThisVM()) {
						vgi[i] = VGnumber;
						VGnumber++;
						ContinueVG = true;
					} else if (vgp.hasAdverbialVMSuffix) {
						vgi[i] = VGnumber;
						VGnumber = 1;
					}
				} else if (!isVerb(matNext)) {
					// a main verb alone
					vgi[i] = VGnumber;
					VGnumber = 1;
				}
			} else if (ContinueVG && isVerbAux(mat)) {
				if (!isVerbAux(matNext)) {
					vgi[i] = VGnumber;
					VGnumber = 1;
					ContinueVG = false;
				} else if (vgp.getIsNextAuxAllowedAfterThisAux()) {
					vgi[i] = VGnumber;
					VGnumber++;
				} else if (vgp.hasAdverbialAuxSuffix) {
					vgi[i] = VGnumber;
					VGnumber = 1;
					ContinueVG = false;
				} else {
					// abort the group and scan again from the word after its main verb
					next = currentVGstartedAt + 1;
					vgi[currentVGstartedAt] = 0;
					VGnumber = 1;
					ContinueVG = false;
				}
			}
		}
		return vgi;
	}

	/**
	 * Sets whether an aux may follow mat: after a main-verb result when the next-token table of
	 * its suffix names the next word or the next-root table names one of its roots; after an aux
	 * result when the aux rules of its root and the first character of its suffix do.
	 */
	private void setNextAuxAllowed(VGproperties vgp, MorphologicallyAnalyzedToken mat, MorphologicallyAnalyzedToken matNext) {
		if (matNext == null)
			return;
		for (StemmerRuleResult sr : getStemmerSfx(mat)) {
			String suffix = sr.getMatchingSuffix();
			Vector<String> nextTokens, nextRoots;
			if ("verb".equals(sr.getCategory())) {
				nextTokens = vgr.getNextTokensForMainSuffix(suffix);
				nextRoots = vgr.getNextRootsForMainSuffix(suffix);
			} else {
				nextRoots = VGpropertiesdm.rules(vgr.auxSuffixNextTokenRuleHash, sr.getRoot(), suffix);
				nextTokens = VGpropertiesdm.rules(vgr.auxSuffixNextRootRuleHash, sr.getRoot(), suffix);
			}
			boolean allowed = (nextTokens != null && nextTokens.contains(matNext.getWord()))
					|| (nextRoots != null && VGpropertiesdm.hasAny(nextRoots, vgp.nextVmRoots));
			if (allowed && "verb".equals(sr.getCategory()))
				vgp.setIsNextAuxAllowedAfterThisVM(true);
			else if (allowed)
				vgp.setIsNextAuxAllowedAfterThisAux(true);
		}
	}

	/**
	 * The verb and verb_aux results of the word's stemmer output, null for no word.
	 */
	public Vector<StemmerRuleResult> getStemmerSfx(MorphologicallyAnalyzedToken mat) {
		if (mat == null)
			return null;
		Vector<StemmerRuleResult> verbResults = new Vector<StemmerRuleResult>();
		for (StemmerRuleResult sr : mat.getStem().getStemmedOutputs())
			if ("verb".equals(sr.getCategory()) || "verb_aux".equals(sr.getCategory()))
				verbResults.add(sr);
		return verbResults;
	}

	public static boolean hasAdverbialSuffix(Vector<String> suffixes) {
		return VGpropertiesdm.hasAny(vgr.adverbialSuffixes, suffixes);
	}

	public static boolean hasMustEndSuffix(Vector<String> suffixes) {
		return VGpropertiesdm.hasAny(vgr.mustEndSuffixes, suffixes);
	}

	public static boolean isEmpty(Vector<String> values) {
		return values.isEmpty();
	}

	public static Vector<String> getPostpositions() {
		return postpositions;
	}

	static boolean isVerb(MorphologicallyAnalyzedToken mat) {
		return hasCategory(mat, "verb");
	}

	static boolean isVerbAux(MorphologicallyAnalyzedToken mat) {
		return hasCategory(mat, "verb_aux");
	}

	private static boolean hasCategory(MorphologicallyAnalyzedToken mat, String category) {
		for (MorphologicalAnalyzerRuleResult marr : mat.getMorphologicalAnalyzerOutputs())
			if (category.equals(marr.getCategory()))
				return true;
		return false;
	}

	/**
	 * Links a word to the verb group through its suffixes.
	 */
	static class SuffLink {
		MorphologicallyAnalyzedToken mat;

		SuffLink(MorphologicallyAnalyzedToken mat) {
			this.mat = mat;
		}

		/**
		 * True when the word has analyses and every one is a particle.
		 */
		boolean isOnlyParticle() {
			if (mat == null || mat.getMorphologicalAnalyzerOutputs().isEmpty())
				return false;
			for (MorphologicalAnalyzerRuleResult marr : mat.getMorphologicalAnalyzerOutputs())
				if (!"particle".equals(marr.getCategory()))
					return false;
			return true;
		}
	}
}
