package iitb.cfilt.cpost.vgi;

import java.util.Vector;

/**
 * Holds the same fields as VGproperties but has no computing constructor and no particle
 * accessors. Every flag is false and every vector null until a setter fills it.
 */
public class VGpropertiesdm {
	VerbGroupIdentifierRuleReader vgir;
	

	boolean noVmSufixes,noAuxSufixes,noNextVmSufixes,noNextAuxSufixes;
	boolean noVmRoots,noAuxRoots, noNextVmRoots, noNextAuxRoots;

	Vector<String> vmSuffixes, auxSuffixes,nextVmSuffixes,nextAuxSuffixes;
	Vector<String> vmRoots, auxRoots,nextVmRoots,nextAuxRoots;
	
	boolean hasAdverbialVMSuffix,hasAdverbialAuxSuffix;
	boolean hasAdverbialVMSuffixWord,hasAdverbialAuxSuffixWord;

	boolean hasMustEndVMSuffix,hasMustEndAuxSuffix;
	boolean isQualified;
	boolean isMustEndWord;
	boolean hasNotNullStemmerOutput;
	boolean isNextAuxAllowedAfterThisVM;
	boolean isNextAuxAllowedAfterThisAux;
	
	boolean isCanEndToken;
	boolean isCoVerb;
	
	boolean isOnlyParticle;
	/**
	 * Leaves every field at its Java default.
	 */
	public VGpropertiesdm(){
	}
	
	
	
	
	
	

	
	
	/**
	 * Package-private, while the matching setter is public.
	 */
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
	 * The caller's vector is stored by reference, not copied, so the caller and this object share
	 * one vector.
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
	
	/**
	 * Shares the caller's vector in the same way as setVmSuffixes.
	 */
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
	 * Returns false for an empty vector and stops at the first element for which equals holds. A
	 * null vector throws NullPointerException when the loop starts.
	 */
	public boolean hasThisVerb(Vector<String> vmRoots) {
		boolean hasThisVerb=false;
		for(String verbRoot : vmRoots)
			if(equals(verbRoot)){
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
