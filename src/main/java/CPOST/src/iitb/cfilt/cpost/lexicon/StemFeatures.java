/*
 * Holds a class code, a gender code and an ending for a lexical entry or rule. isEqual compares
 * all three and treats two null endings as equal, and the string gender methods convert between
 * codes '1' and '0' and the strings fe and ma.
 */
package CPOST.src.iitb.cfilt.cpost.lexicon;

public class StemFeatures {
	char clas;	//x is the don't care value
	char gender;//gender is stored as '0' if male or neuter, '1' for female and x only if dont care for this lexical entry
	String ending;
	
	StemFeatures(){
		clas = 'x';
		gender = 'x';
		ending = "";
	}
	
	StemFeatures(char clas, char gender,String ending)
	{
		this.clas = clas;
		this.gender = gender;
		this.ending = ending;
	}
	
	StemFeatures(StemFeatures sf){
		this.clas = sf.clas;
		this.gender = sf.gender;
		this.ending = sf.ending;
	}
	
	public boolean isEqual(StemFeatures sf)
	{
		if(sf.clas == clas	&&	sf.gender == gender && (sf.ending == null ? ending == null : sf.ending.equals(ending)))
			return true;
		else
			return false;
	}

	public char getClas() {
		return clas;
	}

	public void print(){
		System.out.print("features: clas="+clas+" gender="+gender+" 	ending:"+ending);
	}
	
	public char getGender() {
		return gender;
	}

	public String getEnding() {
		return ending;
	}

	public void setEnding(String ending) {
		this.ending = ending;
	}

	public void setClas(char clas) {
		this.clas = clas;
	}

	public void setGender(char gender) {
		this.gender = gender;
	}
	
	/**
	 * Any string other than fe or ma, including x, leaves the gender unchanged.
	 */
	public void setGender(String gender) {
		if(gender.equals("fe"))
			this.gender = '1';
		else if(gender.equals("ma"))
			this.gender = '0';
		
	}
	
	/**
	 * Any code other than '1' or '0', not only 'x', reads as x.
	 */
	public String getGenderString() {
		
		if(this.gender =='1')
			return "fe";
		else if(this.gender =='0')
			return "ma";
		else
			return "x";
	}
}
