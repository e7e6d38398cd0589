/*
 * Holds the flags that verb-group identification reads for one word and the word after it. Each
 * constructor turns the verb and verb_aux stemmer results of both words into suffix and root
 * lists, then derives the adverbial, must-end and qualification flags from the VerbGroup7 helpers
 * and a rule reader of its own; what it learns about the next word lands in the NextVm and Aux
 * fields. Other flags, such as whether an aux may follow, are left for callers to set, as
 * VerbGroup7.setNextAuxAllowed does. Both constructors read VerbGroup7's static rule reader and
 * mainSuffLink, so that reader must already be loaded and mainSuffLink must point at the current
 * word.
 */
package iitb.cfilt.cpost.vgi;

import java.util.Vector;

import iitb.cfilt.cpost.ma.MorphologicallyAnalyzedToken;
import iitb.cfilt.cpost.stemmer.StemmerRuleResult;

public class VGproperties {
	/**
	 * Built anew by each constructor, so every instance reloads all rule files from ConfigReader's
	 * paths.
	 */
	VerbGroupIdentifierRuleReader vgir;
	

	/**
	 * Each is true when the matching list is empty; the constructors set only the Vm and NextVm
	 * ones, and the Aux ones stay false unless a setter is called.
	 */
	boolean noVmSufixes,noAuxSufixes,noNextVmSufixes,noNextAuxSufixes;
	boolean noVmRoots,noAuxRoots, noNextVmRoots, noNextAuxRoots;

	/**
	 * The suffix and root lists are parallel: entry k of each comes from the same stemmer result,
	 * in stemmer order. The constructors fill only the vm and nextVm lists.
	 */
	Vector<String> vmSuffixes, auxSuffixes,nextVmSuffixes,nextAuxSuffixes;
	Vector<String> vmRoots, auxRoots,nextVmRoots,nextAuxRoots;
	
	/**
	 * In the constructors the Aux flags describe the next word: its suffixes against the adverbial
	 * suffix list, and its lowercased form against the adverbial word table.
	 */
	boolean hasAdverbialVMSuffix,hasAdverbialAuxSuffix;
	boolean hasAdverbialVMSuffixWord,hasAdverbialAuxSuffixWord;

	boolean hasMustEndVMSuffix,hasMustEndAuxSuffix;
	boolean isQualified;
	boolean isMustEndWord;
	boolean hasNotNullStemmerOutput;
	/**
	 * Not computed here; VerbGroup7.setNextAuxAllowed turns them on after construction when a rule
	 * table allows the next word.
	 */
	boolean isNextAuxAllowedAfterThisVM;
	boolean isNextAuxAllowedAfterThisAux;
	
	/**
	 * Stays false unless set through setIsCanEndToken.
	 */
	boolean isCanEndToken;
	boolean isCoVerb;
	
	boolean isOnlyParticle;
	
	public VGproperties(){
	}
	
	
	/**
	 * Builds the flags from vb's stemmer-suffix lookup, which keeps only verb and verb_aux results
	 * and gives null for a null token; a null token leaves its half of the flags false and its
	 * lists null. The order of steps matters: hasNotNullStemmerOutput and noVmRoots must be set
	 * before isQualified, and isQualified before isMustEndWord, since each rule reads the fields
	 * set before it.
	 */
	VGproperties(VerbGroup7 vb, MorphologicallyAnalyzedToken mat,MorphologicallyAnalyzedToken matNext )
{

		
		this.vgir = new VerbGroupIdentifierRuleReader();
		Vector<StemmerRuleResult> resSuffix = vb.getStemmerSfx(mat);
		Vector<StemmerRuleResult> resSuffixNext = vb.getStemmerSfx(matNext);

		if(mat!=null && resSuffix!=null){

			Vector<String> vmSuffixes =  new Vector<String>();
			Vector<String> vmRoots =  new Vector<String>();
			
			for(StemmerRuleResult sr: resSuffix){
				vmSuffixes.add(sr.getMatchingSuffix());
				vmRoots.add(sr.getRoot());
			}

			hasAdverbialVMSuffix = vb.hasAdverbialSuffix(vmSuffixes);
			noVmSufixes=vb.isEmpty(vmSuffixes);
			setVmSuffixes(vmSuffixes);
			setVmRoots(vmRoots);
			
			setHasNotNullStemmerOutput(mat.getStem()!=null ? true:false);
			setHasAdverbialVMSuffixWord(vgir.hasAdverbialSuffix_Word(mat.getWord().toLowerCase()));
			setHasMustEndVMSuffix(vb.hasMustEndSuffix(vmSuffixes));
			
			setNoVmRoots(vb.isEmpty(vmRoots));
			// For example, with a non-null stem, no suffixes and roots [r], the word qualifies
			// unless the word itself is a key of the reader's aux table; if it is, isQualified is
			// false, and the must-end rule below then holds because the word has roots but does
			// not qualify.
			setIsQualified(hasNotNullStemmerOutput &&
					  ( !noVmSufixes || ( !noVmRoots && !vgir.hasRootVerb(mat.getWord()))));

			// A word ends its group when it has a must-end suffix, is listed in the adverbial word
			// table, has only particle analyses according to mainSuffLink, or has verb roots yet
			// no stem or no qualification.
			setIsMustEndWord(hasMustEndVMSuffix ||hasAdverbialVMSuffixWord
					|| vb.mainSuffLink.isOnlyParticle()
					||  ( !noVmRoots && (!hasNotNullStemmerOutput || !getIsQualified()) ));

		}
		// For the next word only the suffix and root lists and the adverbial flags are derived,
		// never qualification or must-end.
		if(matNext!=null && resSuffixNext!=null){
			Vector<String> vmSuffixesNext = new Vector<String>();
			Vector<String> vmRootsNext = new Vector<String>();
			
			for(StemmerRuleResult sr: resSuffixNext){
				vmSuffixesNext.add(sr.getMatchingSuffix());
				vmRootsNext.add(sr.getRoot());
			}
			
			noNextVmSufixes = vb.isEmpty(vmSuffixesNext);
			this.setNextVmSuffixes(vmSuffixesNext);
			this.setNextVmRoots(vmRootsNext);
			noNextVmRoots = vb.isEmpty(vmRootsNext);

			this.setHasAdverbialAuxSuffix(vb.hasAdverbialSuffix(vmSuffixesNext));
			this.setHasAdverbialAuxSuffixWord(vgir.hasAdverbialSuffix_Word(matNext.getWord().toLowerCase()));

		}
		
		VerbGroup7.getPostpositions();
		
	}

	/**
	 * Same computation as the constructor above, but the suffix results are passed in and
	 * VerbGroup7's static helpers are used instead of an instance.
	 */
	VGproperties(MorphologicallyAnalyzedToken mat, Vector<StemmerRuleResult> resSuffix, MorphologicallyAnalyzedToken matNext, Vector<StemmerRuleResult> resSuffixNext)
	{
		this.vgir = new VerbGroupIdentifierRuleReader();

		// Here the caller supplies the stemmer results, so a null result list skips its half even
		// when the token itself is present.
		if(mat!=null && resSuffix!=null){

			Vector<String> vmSuffixes =  new Vector<String>();
			Vector<String> vmRoots =  new Vector<String>();
			
			for(StemmerRuleResult sr: resSuffix){
				vmSuffixes.add(sr.getMatchingSuffix());
				vmRoots.add(sr.getRoot());
			}

			hasAdverbialVMSuffix = VerbGroup7.hasAdverbialSuffix(vmSuffixes);
			noVmSufixes=VerbGroup7.isEmpty(vmSuffixes);
			setVmSuffixes(vmSuffixes);
			setVmRoots(vmRoots);
			
			setHasNotNullStemmerOutput(mat.getStem()!=null ? true:false);
			setHasAdverbialVMSuffixWord(vgir.hasAdverbialSuffix_Word(mat.getWord().toLowerCase()));
			setHasMustEndVMSuffix(VerbGroup7.hasMustEndSuffix(vmSuffixes));
			setNoVmRoots(VerbGroup7.isEmpty(vmRoots));
			setIsQualified(hasNotNullStemmerOutput &&
					( !noVmSufixes || ( !noVmRoots && !vgir.hasRootVerb(mat.getWord()))));

			// mainSuffLink is static and shared, so it must already point at mat; otherwise the
			// particle test reads whichever word was set last.
			setIsMustEndWord(hasMustEndVMSuffix ||hasAdverbialVMSuffixWord
					|| VerbGroup7.mainSuffLink.isOnlyParticle()
					||  ( !noVmRoots && (!hasNotNullStemmerOutput || !getIsQualified()) ));

		}
		if(matNext!=null && resSuffixNext!=null){
			Vector<String> vmSuffixesNext = new Vector<String>();
			Vector<String> vmRootsNext = new Vector<String>();
			
			for(StemmerRuleResult sr: resSuffixNext){
				vmSuffixesNext.add(sr.getMatchingSuffix());
				vmRootsNext.add(sr.getRoot());
			}
			
			noNextVmSufixes = VerbGroup7.isEmpty(vmSuffixesNext);
			this.setNextVmSuffixes(vmSuffixesNext);
			this.setNextVmRoots(vmRootsNext);
			noNextVmRoots = VerbGroup7.isEmpty(vmRootsNext);

			this.setHasAdverbialAuxSuffix(VerbGroup7.hasAdverbialSuffix(vmSuffixesNext));
			this.setHasAdverbialAuxSuffixWord(vgir.hasAdverbialSuffix_Word(matNext.getWord().toLowerCase()));

		}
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
	
	/**
	 * Stores the caller's vector itself, not a copy.
	 */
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
	public boolean getIsOnlyParticle() {
		return isOnlyParticle;
	}
	public void setIsOnlyParticle(boolean isOnlyParticle) {
		this.isOnlyParticle = isOnlyParticle;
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
	 * True when the word's stem was non-null at construction; false when no current word was
	 * given.
	 */
	public boolean hasNotNullStemmerOutput() {
		return hasNotNullStemmerOutput;
	}

	public void setHasNotNullStemmerOutput(boolean hasNotNullStemmerOutput) {
		this.hasNotNullStemmerOutput = hasNotNullStemmerOutput;
	}

}
