/*
 * Computes the same verb-group flags as VGproperties, but from MAResult analyses of a word and the
 * word after it, with a rule reader the caller shares across instances. The constructor files each
 * analysis under verb or verb_aux roots and suffixes through collect, then tests those lists
 * against the reader's suffix lists, word tables and aux rule tables with hasAny and rules, which
 * VerbGroup7 also calls. Unlike VGproperties, it fills the aux lists of both words and sets the
 * next-aux and can-end flags itself.
 */
package iitb.cfilt.cpost.vgi;

import iitb.cfilt.cpost.dmstemmer.MAResult;
import iitb.cfilt.cpost.dmstemmer.MorphOutput2;
import iitb.cfilt.cpost.dmstemmer.StemmerResult;

import java.util.HashMap;
import java.util.Vector;

public class VGpropertiesdm {
	/**
	 * Holds the caller's reader, so every instance sees the same tables.
	 */
	VerbGroupIdentifierRuleReader vgir;
	

	/**
	 * Each is true when the matching list is empty; the constructor sets all eight.
	 */
	boolean noVmSufixes,noAuxSufixes,noNextVmSufixes,noNextAuxSufixes;
	boolean noVmRoots,noAuxRoots, noNextVmRoots, noNextAuxRoots;

	/**
	 * Unlike VGproperties, these suffix and root lists are not index-aligned, because collect
	 * drops empty and Null suffixes but keeps their roots.
	 */
	Vector<String> vmSuffixes, auxSuffixes,nextVmSuffixes,nextAuxSuffixes;
	Vector<String> vmRoots, auxRoots,nextVmRoots,nextAuxRoots;
	
	boolean hasAdverbialVMSuffix,hasAdverbialAuxSuffix;
	boolean hasAdverbialVMSuffixWord,hasAdverbialAuxSuffixWord;

	boolean hasMustEndVMSuffix,hasMustEndAuxSuffix;
	boolean isQualified;
	boolean isMustEndWord;
	boolean hasNotNullStemmerOutput;
	/**
	 * Only ever switched on by the constructor's rule loops, never reset.
	 */
	boolean isNextAuxAllowedAfterThisVM;
	boolean isNextAuxAllowedAfterThisAux;
	
	/**
	 * True when some aux rule of this word lists ENDTOKEN.
	 */
	boolean isCanEndToken;
	boolean isCoVerb;
	
	boolean isOnlyParticle;
	public VGpropertiesdm(){
	}

	/**
	 * Computes the flags of mar and the word after it from their verb and verb_aux stemmer
	 * results and vgr's tables, as VGproperties does for the older analyser. An aux may follow a
	 * main verb when the next-token or next-root table of one of its suffixes names the next
	 * token or one of its aux roots; it may follow an aux when the aux rules of this aux's root
	 * and suffix do.
	 */
	public VGpropertiesdm(MAResult mar, MAResult marNext, VerbGroupIdentifierRuleReader vgr){
		this.vgir = vgr;
		// All eight lists start empty, so none is ever null and the empty checks below cannot
		// fail.
		vmSuffixes = new Vector<String>(); vmRoots = new Vector<String>();
		auxSuffixes = new Vector<String>(); auxRoots = new Vector<String>();
		nextVmSuffixes = new Vector<String>(); nextVmRoots = new Vector<String>();
		nextAuxSuffixes = new Vector<String>(); nextAuxRoots = new Vector<String>();
		collect(mar, "verb", vmRoots, vmSuffixes);
		collect(mar, "verb_aux", auxRoots, auxSuffixes);
		collect(marNext, "verb", nextVmRoots, nextVmSuffixes);
		collect(marNext, "verb_aux", nextAuxRoots, nextAuxSuffixes);
		noVmSufixes = vmSuffixes.isEmpty(); noAuxSufixes = auxSuffixes.isEmpty();
		noNextVmSufixes = nextVmSuffixes.isEmpty(); noNextAuxSufixes = nextAuxSuffixes.isEmpty();
		noVmRoots = vmRoots.isEmpty(); noAuxRoots = auxRoots.isEmpty();
		noNextVmRoots = nextVmRoots.isEmpty(); noNextAuxRoots = nextAuxRoots.isEmpty();

		// Both mar and marNext must be non-null: a null marNext already throws
		// NullPointerException inside collect.
		String token = mar.getToken();
		String tokenNext = marNext.getToken();
		// True when mar has any analysis at all, verb or not.
		hasNotNullStemmerOutput = !mar.getMorphOutputs().isEmpty();
		hasAdverbialVMSuffix = hasAny(vgr.adverbialSuffixes, vmSuffixes);
		hasAdverbialAuxSuffix = hasAny(vgr.adverbialSuffixes, auxSuffixes);
		hasAdverbialVMSuffixWord = vgr.hasAdverbialSuffix_Word(token.toLowerCase());
		// The Aux word flag tests the next token, lowercased, against the adverbial word table.
		hasAdverbialAuxSuffixWord = vgr.hasAdverbialSuffix_Word(tokenNext.toLowerCase());
		hasMustEndVMSuffix = hasAny(vgr.mustEndSuffixes, vmSuffixes);
		hasMustEndAuxSuffix = hasAny(vgr.mustEndSuffixes, auxSuffixes);
		// For example, analyses that give aux root [r] and no suffixes qualify unless the token
		// itself is a key of the reader's aux table; any verb or aux suffix alone is enough.
		isQualified = hasNotNullStemmerOutput && (!noVmSufixes || !noAuxSufixes
				|| ((!noVmRoots || !noAuxRoots) && !vgr.hasRootVerb(token)));
		// Must-end also holds for a token in mustEndWords, and for a word with verb roots that did
		// not qualify; that last clause looks at verb roots only.
		isMustEndWord = hasMustEndVMSuffix || hasAdverbialVMSuffixWord
				|| vgr.mustEndWords.contains(token)
				|| (!noVmRoots && (!hasNotNullStemmerOutput || !isQualified));

		// One suffix whose rules name the next token, or share a root with the next word's aux
		// roots, is enough; a suffix with no rule gets null tables and is passed over.
		for (String suffix : vmSuffixes) {
			Vector<String> nextTokens = vgr.getNextTokensForMainSuffix(suffix);
			Vector<String> nextRoots = vgr.getNextRootsForMainSuffix(suffix);
			if ((nextTokens != null && nextTokens.contains(tokenNext))
					|| (nextRoots != null && hasAny(nextRoots, nextAuxRoots)))
				isNextAuxAllowedAfterThisVM = true;
		}
		for (MorphOutput2 mo : mar.getMorphOutputs()) {
			StemmerResult sr = mo.getStemmerResult();
			if (!sr.getCategory().equals("verb_aux"))
				continue;
			// The aux tables are keyed by the suffix's first character, so an empty suffix is
			// looked up as Null, under key N; collect, by contrast, drops Null suffixes.
			String rule = sr.getSuffix().isEmpty() ? "Null" : sr.getSuffix();
			// The names follow the stored values: auxSuffixNextTokenRuleHash holds aux roots that
			// may follow, auxSuffixNextRootRuleHash holds tokens that may follow, or ENDTOKEN.
			Vector<String> nextRoots = rules(vgr.auxSuffixNextTokenRuleHash, sr.getRoot(), rule);
			Vector<String> nextTokens = rules(vgr.auxSuffixNextRootRuleHash, sr.getRoot(), rule);
			if (hasAny(nextRoots, nextAuxRoots) || nextTokens.contains(tokenNext))
				isNextAuxAllowedAfterThisAux = true;
			// An ENDTOKEN entry lets this aux end a group.
			if (nextTokens.contains("ENDTOKEN"))
				isCanEndToken = true;
		}
	}

	/**
	 * Adds the root and the suffix ("Null" left out) of each analysis of mar in the category.
	 */
	private static void collect(MAResult mar, String category, Vector<String> roots, Vector<String> suffixes) {
		for (MorphOutput2 mo : mar.getMorphOutputs()) {
			StemmerResult sr = mo.getStemmerResult();
			if (sr.getCategory().equals(category)) {
				roots.add(sr.getRoot());
				if (!sr.getSuffix().isEmpty() && !sr.getSuffix().equals("Null"))
					suffixes.add(sr.getSuffix());
			}
		}
	}

	/**
	 * True at the first value also found in listed, false for an empty values list; for example,
	 * listed [a, b] and values [c, b] gives true at b. Neither argument may be null.
	 */
	static boolean hasAny(Vector<String> listed, Vector<String> values) {
		for (String value : values)
			if (listed.contains(value))
				return true;
		return false;
	}

	/**
	 * The aux rule table keys its rules by the first character of the suffix.
	 */
	static Vector<String> rules(HashMap<String, HashMap<String, Vector<String>>> hash, String root, String suffix) {
		HashMap<String, Vector<String>> byRule = hash.get(root);
		// A missing root, or no rule under the first character, yields a fresh empty vector, so
		// callers can call contains without a null check; the suffix must be non-empty, or
		// substring throws.
		Vector<String> values = byRule == null ? null : byRule.get(suffix.substring(0, 1));
		return values == null ? new Vector<String>() : values;
	}
	
	
	
	
	
	

	
	
	boolean getIsCanEndToken(){return this.isCanEndToken;}
	
	
	void getPropertiesOfFstTknVerb(){
		
	}
	
	
	public void setNoVmSufixes(boolean noVmSufixes) {
		this.noVmSufixes = noVmSufixes;
	}

	public void setNoAuxSufixes(boolean noAuxSufixes) {
		this.noAuxSufixes = noAuxSufixes;
	}

	public void setNoNextVmSufixes(boolean noNextVmSufixes) {
		this.noNextVmSufixes = noNextVmSufixes;
	}

	public void setNoNextAuxSufixes(boolean noNextAuxSufixes) {
		this.noNextAuxSufixes = noNextAuxSufixes;
	}
	
	public void setVmSuffixes(Vector<String> vmSuffixes) {
		this.vmSuffixes = vmSuffixes;
	}

	public void setAuxSuffixes(Vector<String> auxSuffixes) {
		this.auxSuffixes = auxSuffixes;
	}

	public void setNextVmSuffixes(Vector<String> nextVmSuffixes) {
		this.nextVmSuffixes = nextVmSuffixes;
	}

	public void setNextAuxSuffixes(Vector<String> nextAuxSuffixes) {
		this.nextAuxSuffixes = nextAuxSuffixes;
	}

	public void setNoVmRoots(boolean noVmRoots) {
		this.noVmRoots = noVmRoots;
	}

	public void setNoAuxRoots(boolean noAuxRoots) {
		this.noAuxRoots = noAuxRoots;
	}

	public void setNoNextVmRoots(boolean noNextVmRoots) {
		this.noNextVmRoots = noNextVmRoots;
	}

	public void setNoNextAuxRoots(boolean noNextAuxRoots) {
		this.noNextAuxRoots = noNextAuxRoots;
	}
	
	public void setVmRoots(Vector<String> vmRoots) {
		this.vmRoots = vmRoots;
	}

	public void setAuxRoots(Vector<String> auxRoots) {
		this.auxRoots = auxRoots;
	}

	public void setNextVmRoots(Vector<String> nextVmRoots) {
		this.nextVmRoots = nextVmRoots;
	}

	public void setNextAuxRoots(Vector<String> nextAuxRoots) {
		this.nextAuxRoots = nextAuxRoots;
	}

	public void setHasAdverbialVMSuffix(boolean hasAdverbialVMSuffix) {
		this.hasAdverbialVMSuffix = hasAdverbialVMSuffix;
	}

	public void setHasAdverbialAuxSuffix(boolean hasAdverbialAuxSuffix) {
		this.hasAdverbialAuxSuffix = hasAdverbialAuxSuffix;
	}

	public void setHasAdverbialVMSuffixWord(boolean hasAdverbialVMSuffixWord) {
		this.hasAdverbialVMSuffixWord = hasAdverbialVMSuffixWord;
	}

	public void setHasAdverbialAuxSuffixWord(boolean hasAdverbialAuxSuffixWord) {
		this.hasAdverbialAuxSuffixWord = hasAdverbialAuxSuffixWord;
	}

	public void setHasMustEndVMSuffix(boolean hasMustEndVMSuffix) {
		this.hasMustEndVMSuffix = hasMustEndVMSuffix;
	}

	public void setHasMustEndAuxSuffix(boolean hasMustEndAuxSuffix) {
		this.hasMustEndAuxSuffix = hasMustEndAuxSuffix;
	}

	public boolean getIsQualified() {
		return isQualified;
	}

	public void setIsQualified(boolean isQualified) {
		this.isQualified = isQualified;
	}
	public boolean getIsMustEndWord(){
		return this.isMustEndWord;
	}
	
	

	public void setIsMustEndWord(boolean isMustEndWord) {
		this.isMustEndWord = isMustEndWord;
	}
	
	public boolean getIsNextAuxAllowedAfterThisVM() {
		return isNextAuxAllowedAfterThisVM;
	}

	public void setIsNextAuxAllowedAfterThisVM(
			boolean isNextAuxAllowedAfterThisVM) {
		this.isNextAuxAllowedAfterThisVM = isNextAuxAllowedAfterThisVM;
	}

	public boolean getIsNextAuxAllowedAfterThisAux() {
		return isNextAuxAllowedAfterThisAux;
	}

	public void setIsNextAuxAllowedAfterThisAux(
			boolean isNextAuxAllowedAfterThisAux) {
		this.isNextAuxAllowedAfterThisAux = isNextAuxAllowedAfterThisAux;
	}

	public void setIsCanEndToken(boolean isCanEndToken) {
		this.isCanEndToken = isCanEndToken;
	}

	public boolean isCoVerb() {
		return isCoVerb;
	}

	public void setCoVerb(boolean isCoVerb) {
		this.isCoVerb = isCoVerb;
	}
	
	/**
	 * Returns false for an empty vector and stops at the first element that is one of this word's
	 * verb roots. A null vector throws NullPointerException when the loop starts.
	 */
	public boolean hasThisVerb(Vector<String> vmRoots) {
		boolean hasThisVerb=false;
		for(String verbRoot : vmRoots)
			if(this.vmRoots.contains(verbRoot)){
				hasThisVerb=true; break;
			}

		return hasThisVerb;
	}
	
	public boolean hasNotNullStemmerOutput() {
		return hasNotNullStemmerOutput;
	}

	public void setHasNotNullStemmerOutput(boolean hasNotNullStemmerOutput) {
		this.hasNotNullStemmerOutput = hasNotNullStemmerOutput;
	}

}
