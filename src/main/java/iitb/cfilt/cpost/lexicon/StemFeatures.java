/*
 * Holds a stem's class letter, gender letter and ending for the noun rules; isEqual compares two
 * sets of features with 'X' or "X" acting as a wildcard on either side, and gender can be set from
 * a "+"/"-" string and read back as "+masc" or "-masc".
 */
package iitb.cfilt.cpost.lexicon;

/**
 * Stores the features associated  to potential stems
*/

public class StemFeatures 
{
	char 				clas;
	char 				gender;	// 'M' for masculine and 'F' for feminine
	String 				ending;
	
	StemFeatures ()
	{
		clas = ' ';
		gender = 'F';
		ending = "";
	}
	StemFeatures (char clas, char gender, String ending)
	{
		this.clas = clas;
		this.gender = gender;
		this.ending = ending;
	}
	StemFeatures (StemFeatures sf)
	{
		this.clas = sf.clas;
		this.gender = sf.gender;
		this.ending = sf.ending;
	}
	/**
	 * Example: (1,M,X) against (1,F,ab) gives false. The classes are equal and the ending wildcard
	 * matches, but M and F differ with no wildcard.
	 */
	public boolean isEqual(StemFeatures sf)
	{
	    boolean retVal = false;
	    boolean matchClas = false, matchGender = false, matchEnding = false;

	    // 'X' on either side matches anything
	    matchClas = this.clas == sf.clas || sf.clas == 'X' || this.clas == 'X';
	    matchGender = this.gender == sf.gender || sf.gender == 'X' || this.gender == 'X';
	    matchEnding = this.ending.equals(sf.ending) || sf.ending.equals("X") || this.ending.equals("X");
	    
	    if (matchClas && matchGender && matchEnding)
	    	retVal = true;
	    
	    return retVal;
	}
	public char getClas ()
	{
		return clas;
	}
	public void print()
	{
		System.out.println ( "[ Class : " + this.clas + ", Gender : " + this.gender + ", Last : " + this.ending + " ]");
	}
	public char getGender ()
	{
		return gender;
	}
	public String getEnding ()
	{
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
	 * Any string that does not start with "+" after trimming, including an empty one, gives 'F'. A
	 * gender of 'X' set through the char setter therefore reads back as "-masc".
	 */
	public void setGender(String gender) {
		if ( gender.trim().startsWith("+")) {
			this.gender = 'M';
		} else {
			this.gender = 'F';
		}
	}
	public String getGenderString() {
		if ( this.gender == 'M') {
			return "+masc";
		}
		return "-masc";
	}
}
