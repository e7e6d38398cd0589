/*
 * Marks verb groups in a sentence of stemmed words: identifyVerbGroups1 walks the words left to
 * right and gives each word its 1-based position inside the verb group it belongs to, or 0 when it
 * is outside any group. Before the walk, each word's analyses are wrapped so that the small isVerb
 * and isVerbAux tests can read a category scheme. Rule tables come from one
 * VerbGroupIdentifierRuleReader shared by all instances, and the facts about each word and its
 * successor come from VGpropertiesdm. Across words the walk keeps the open group's next position,
 * its start index and a continue flag, and it can jump back to just after a group's start to
 * rescan it.
 */
package iitb.cfilt.cpost.vgi;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.UTFWriter;
import iitb.cfilt.cpost.dmstemmer.MAResult;
import iitb.cfilt.cpost.dmstemmer.MorphOutput2;
import iitb.cfilt.cpost.dmstemmer.NewStemmer;
import iitb.cfilt.cpost.dmstemmer.StemmerResult;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class VerbGroup9 {

	/**
	 * Rule tables loaded once and shared by every instance; the first constructor call fills them,
	 * and the walk reads them directly and also passes them to VGpropertiesdm.
	 */
	private static VerbGroupIdentifierRuleReader vgr = null;
	/**
	 * Static writer on the file named by the VGI.VGMarkingFile setting, so each new instance
	 * closes the writer of the one before it.
	 */
	private static UTFWriter ob;

	public VerbGroup9() {
		try {
			if (vgr == null) {
				vgr = new VerbGroupIdentifierRuleReader();
			}

			if (ob != null)
				ob.close();
			// Any existing marking file is deleted before the writer is opened on that path; an
			// exception anywhere here is printed and swallowed, so vgr or ob may stay unset.
			File outfile = new File(ConfigReader.get("VGI.VGMarkingFile"));
			if (outfile.exists()) {
				outfile.delete();
				outfile = new File(ConfigReader.get("VGI.VGMarkingFile"));
			}
			ob = new UTFWriter(outfile);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Treats every word as free to tag, so no word is stepped over as pre-fixed.
	 */
	public int[] identifyVerbGroups1(Vector<MAResult> mrt) {
		boolean[] fixedTags = new boolean[mrt.size()];
		for (int i = 0; i < mrt.size(); i++) {
			fixedTags[i] = false;
		}
		return identifyVerbGroups1(mrt, fixedTags);
	}

	/**
	 * fixedTags must be at least as long as mrt; a true entry leaves that word at 0 and closes any
	 * open group. Worked case: VM, aux, aux where each step is allowed gives 1 (position counter
	 * becomes 2), then 2 (counter becomes 3), then the last word is tagged 3 and the walk returns
	 * [1,2,3].
	 */
	public int[] identifyVerbGroups1(Vector<MAResult> mrt, boolean[] fixedTags) {
		mrt = withCategorySchemes(mrt);
		int[] vgi = new int[mrt.size()];
		// Index of the open group's first word; an abort resumes scanning at the word after it.
		int currentVGstartedAt = 0;
		// Position the next tagged word receives in the open group; it is set back to 1 each time
		// a group closes.
		int VGnumber = 1;
		int isEnd = 0;
		int isAbort = 0;
		// Index of the next word to visit; it equals i at the top of each pass, and branches push
		// it forward to skip words or pull it back on abort.
		int next = 0;
		boolean ContinueVG = false;

		for (int i = 0; i < mrt.size(); i = next) {
			
			// A fixed word is left at 0 and stepped over, and any open group ends here.
			if (fixedTags[i]) {
				next++;
				if (ContinueVG) {
					ContinueVG = false;
					VGnumber = 1;
				}
			} else {
				boolean isLastWordOfSentence = i == mrt.size() - 1;
				// Cleared because an abort can send the scan back over words that were tagged
				// earlier.
				vgi[i] = 0;
				if (!isLastWordOfSentence)
					next = i + 1;
				MAResult mar = mrt.get(i);
				// On the last word next still equals i, so marNext is the word itself.
				MAResult marNext = mrt.get(next);
				
				// skip particle
				while (marNext.getAmbiguityScheme().equalsIgnoreCase("particle")
						&& next != (mrt.size() - 1)) {
					// marNext ends at the first non-particle after i, or at the last word; with
					// VM, particle, aux at 0..2, word 0 is tested against word 2, and tags written
					// through next land on index 2 while the particle stays 0.
					next++;
					marNext = mrt.get(next);
				}

				String token = mar.getToken();
				String tokenNext = marNext.getToken();

				// VGpropertiesdm judges this word together with marNext against the rules; the
				// branches below read only its flags and root lists.
				VGpropertiesdm vgp = new VGpropertiesdm(mar, marNext, vgr);
				boolean isQualified = vgp.isQualified;
				boolean isMustEndWord = vgp.isMustEndWord;
				boolean hasMustEndSuffix = vgp.hasMustEndAuxSuffix
						|| vgp.hasMustEndVMSuffix;
				boolean hasNotNullStemmerOutput = vgp.hasNotNullStemmerOutput;

				System.out.println("Token : " + token + ", Next : "
						+ tokenNext);

				if (!isQualified && isLastWordOfSentence) {
					// nothing to be done. exit from function.
					return vgi;
				}

				// Only the first analysis's category is checked, and only when the stemmer gave
				// output.
				if (hasNotNullStemmerOutput 
						&& mar.getMorphOutputs().get(0).getStemmerResult().getCategory().trim().equals("SYM")) {
					// symbols are skipped
				} else {

					// co verb checking
					if (vgr.coVerbsHash.containsKey(token) && ContinueVG == false) {
						
						// A listed co-verb with no group open is paired with its next word when
						// any VM or aux root of that word is among the token's listed partners.
						int isCovPresent = 0;
						Vector<String> coVerbs = vgr.coVerbsHash.get(token);
						Vector<String> nextVerbRoots = new Vector<String>(
								vgp.nextVmRoots);
						nextVerbRoots.addAll(vgp.nextAuxRoots);
						
						for (int v = 0; v < nextVerbRoots.size(); v++) {
							if (coVerbs.contains(nextVerbRoots.get(v))) {
								isCovPresent = 1;
								break;
							}
						}
						
						if (isCovPresent == 1) {
							System.out.println("Found coverb " + token + "..");
							// Positions 1 and 2, since the position counter is always 1 while no
							// group is open.
							vgi[i] = VGnumber;
							vgi[i + 1] = VGnumber + 1;
							// Moves past the partner; after the last word the loop ends.
							next++;
							// If the word after the pair is an auxiliary, the group stays open at
							// position 3 so that auxiliary continues it.
							if ((i<mrt.size()-2)
									&&mrt.get(i+2).getAmbiguityScheme().contains( "verb_aux"))
								{
								VGnumber += 2;
								currentVGstartedAt = i + 1;
								ContinueVG = true;
								}
							continue;
						}
					}

					// PRP checking
					if (vgr.possPRPs.contains(mar.getToken())) {
						// A possessive pronoun runs none of the group logic below; its next word
						// is also skipped unless that word's scheme is purely verbal.
						System.out.println("Found possessive pronoun");
						if (!isOnlyVerb(marNext))
							next++;
					}
					// two according possible VMs checking

					// VM*VAUX ... Aux-i-Aux = tagged, VG currentVGstartedAt to
					// till i.

					// VAUX... Aux-i-VM = tagged, VG currentVGstartedAt to i ;
					// isNextAux = true;

					// VAUX... Aux-i-Aux = tagged, VG currentVGstartedAt to
					// till i. isNextAux = false;

					// VM... VM-i-VM/VM*VAUX = tagged, VG currentVGstartedAt to
					// i-1,  isNextAux = false;

					// VM..VM-i-VAUX/None = tagged, VG currentVGstartedAt =
					// i, isNextAux = true;

					else if (!(hasNotNullStemmerOutput && isQualified)) {

						// nothing to be done.

					} else {
						// A word that must end a group closes it at its own position, or forms a
						// one-word group if none was open.
						if (isLastWordOfSentence || hasMustEndSuffix || isMustEndWord) {
							// tag token and end the current VG

							vgi[i] = VGnumber;
							VGnumber = 1;
							ContinueVG = false;
							if (isLastWordOfSentence) {
								return vgi;
							}

						} else {

							// A new group can only open on a word whose scheme counts as verbal.
							if (ContinueVG == false
										&& isVerb(mar)) {
									currentVGstartedAt = i;
									// An adverbial suffix makes this word and the next a two-word
									// group that closes at once.
									if (vgp.hasAdverbialAuxSuffixWord
											|| vgp.hasAdverbialVMSuffixWord) {
										// tag token and next as VG
										vgi[i] = VGnumber;
										vgi[next] = VGnumber + 1;
										next++;
										VGnumber = 1;
										ContinueVG = false;
									}

									else {
										if (isVerbAux(marNext)) {

											// A suffixless VM before an auxiliary opens a group,
											// except when the next token is in tenseCases, in
											// which case it stays 0 and no group opens.
											if (vgp.noVmSufixes) {
												if (!vgr.tenseCases
														.contains(tokenNext))
												{
													currentVGstartedAt = i;
													vgi[i] = VGnumber;
													VGnumber++;
													ContinueVG = true;
												}
											}

											else {
												if (vgp.isNextAuxAllowedAfterThisVM) {
													// go from currentVGstartedat
													// till i

													currentVGstartedAt = i;
													vgi[i] = VGnumber;
													VGnumber++;
													ContinueVG = true;
												} else {
													// Not followed by an allowed auxiliary but
													// adverbial: the VM stands as a one-word group.
													if (vgp.hasAdverbialVMSuffix) {
														vgi[i] = VGnumber;
														VGnumber = 1;
														ContinueVG = false;
													}

													else {
														// abort current
														// VG, start from next
														// word.
														next = currentVGstartedAt + 1;
														VGnumber = 1;
														// Only the start's tag is cleared here; the rescan
														// from the word after the start sets each revisited
														// word back to 0 before judging it again.
														vgi[currentVGstartedAt] = 0;
														ContinueVG = false;
														isAbort = 1;
													}
												}
											}

										} else // next is not a Aux
										{
											if (isVerb(marNext)) {
												// A reduplicated verb, where the same token appears
												// twice in a row, forms a two-word group.
												if (token.equals(tokenNext)) {
													vgi[i] = VGnumber;
													vgi[next] = VGnumber + 1;
													next++;
													VGnumber=1;
													ContinueVG=false;
												}
											} else {
												// Before a non-verbal word, a one-word group is
												// formed only when every analysis of this word is
												// verbal.
												if (isOnlyVerb(mar)) {
													vgi[i] = VGnumber;
													VGnumber=1;
													ContinueVG = false;
												}
											}
										}

									}
								} else if (ContinueVG 
										&& isVerbAux(mar)) {
									HashMap<String, Vector<String>> nextRootHash = vgr.auxSuffixNextRootRuleHash
											.get(getAuxRoot(mar));
									HashMap<String, Vector<String>> nextTokenHash = vgr.auxSuffixNextTokenRuleHash
									.get(getAuxRoot(mar));

									String suffix = "";
									if (getAuxSuffix(mar).isEmpty() == true)
										suffix = "Null";
									else
										suffix = getAuxSuffix(mar);


										// Worked abort: with a group started at 2 and continued at
										// 3, a disallowed auxiliary after word 3 sets next to 3
										// and clears vgi[2], so word 3 is judged again as a
										// possible new start.
										if (isVerbAux(marNext)) {
											
											if (vgp.isNextAuxAllowedAfterThisAux) {
												vgi[i] = VGnumber;
												VGnumber++;
												ContinueVG = true;
											}

											else {
												if (vgp.hasAdverbialAuxSuffix) {
													vgi[i] = VGnumber;
													VGnumber = 1;
													ContinueVG = false;
												} else {
													// abort current VG, start
													// from next word.
													next = currentVGstartedAt + 1;
													VGnumber = 1;
													vgi[currentVGstartedAt] = 0;
													ContinueVG = false;
													isAbort = 1;
												}
											}

										} else // next word is not a Aux
										{
											// Both outcomes tag the auxiliary as the group's last
											// word and close the group.
											if (vgp.isCanEndToken) {
												vgi[i] = VGnumber;
												VGnumber = 1;
												ContinueVG = false;

											} else {
												vgi[i] = VGnumber;
												VGnumber = 1;
												ContinueVG = false;
											}
										}

									
								}

							}

						}

					}

				}

			}
		

		// Reached when a skip or pair moves next past the last word.
		return vgi;
	}

	/**
	 * The verb tests below read a word's category scheme: its stemmer categories, distinct,
	 * sorted and joined by "*" ("verb", "noun*verb_aux"), as DMFileFormer.getCategoriesForToken
	 * builds them. Each word is seen through a view of itself that gives that scheme.
	 */
	static Vector<MAResult> withCategorySchemes(Vector<MAResult> mrt) {
		Vector<MAResult> schemed = new Vector<MAResult>();
		for (MAResult mar : mrt) {
			// The wrapper recomputes the scheme from its analyses on every call, so each
			// isVerb-style test reads the scheme freshly.
			schemed.add(new MAResult(mar.getToken(), mar.getMorphOutputs()) {
				public String getAmbiguityScheme() {
					Vector<String> categories = new Vector<String>();
					for (MorphOutput2 mo : getMorphOutputs())
						if (!categories.contains(mo.getStemmerResult().getCategory()))
							categories.add(mo.getStemmerResult().getCategory());
					// Sorting makes the scheme independent of analysis order; "verb" sorts before
					// "verb_aux", so a word with both categories gives "verb*verb_aux".
					Collections.sort(categories);
					return String.join("*", categories);
				}
			});
		}
		return schemed;
	}

	// methods
	boolean hasSuffix(StemmerResult srt) {
		boolean retval = false;
		retval = !srt.getSuffix().isEmpty();
		return retval;
	}

	boolean isVerb(StemmerResult srt) {
		boolean retval = false;
		retval = srt.getCategory().equals("verb");
		return retval;
	}

	/**
	 * These are substring tests, so "noun*verb_aux" passes through its "*verb" part, while a bare
	 * "verb_aux" or "verb_aux*noun" does not.
	 */
	boolean isVerb(MAResult mar) {
		boolean retval = false;
		retval = mar.getAmbiguityScheme().contains("*verb*") ||
				mar.getAmbiguityScheme().contains("*verb") ||
				mar.getAmbiguityScheme().contains("verb*") ||
				mar.getAmbiguityScheme().equals("verb") ||
				mar.getAmbiguityScheme().startsWith("verb*");
		return retval;
	}

	boolean isOnlyParticle(MAResult mar) {
		boolean retval = false;
		retval = mar.getAmbiguityScheme().equals("particle");
		return retval;
	}

	/**
	 * Substring test, so any scheme naming verb_aux passes, for example "noun*verb_aux".
	 */
	boolean isVerbAux(MAResult mar) {
		boolean retval = false;
		retval = mar.getAmbiguityScheme().contains("verb_aux");
		return retval;
	}

	boolean isVerbAux(StemmerResult srt) {
		boolean retval = false;
		retval = srt.getCategory().equals("verb_aux");
		return retval;
	}

	boolean isOnlyVM(MAResult mar) {
		boolean retval = false;
		retval = mar.getAmbiguityScheme().equals("verb");
		return retval;
	}

	boolean isOnlyVAux(MAResult mar) {
		boolean retval = false;
		retval = mar.getAmbiguityScheme().equals("verb_aux");
		return retval;
	}

	/**
	 * True only when the scheme names no category other than verb and verb_aux.
	 */
	boolean isOnlyVerb(MAResult mar) {
		boolean retval = false;
		retval = isOnlyVM(mar) ||
				isOnlyVAux(mar) ||
				mar.getAmbiguityScheme().equals("verb*verb_aux") ||
				mar.getAmbiguityScheme().equals("verb_aux*verb");
		return retval;
	}

	/**
	 * True when any analysis of mar has exactly the same suffix text as srt.
	 */
	boolean agree(StemmerResult srt, MAResult mar) {
		boolean retval = false;

		for (int i = 0; i < mar.getMorphOutputs().size(); i++) {
			if (mar.getMorphOutputs().get(i).getStemmerResult().getSuffix()
					.contentEquals(srt.getSuffix())) {
				retval = true;
				break;
			}
		}

		return retval;
	}

	/**
	 * Roots come in analysis order, one per verb_aux analysis, so repeated roots stay repeated.
	 */
	Vector<String> getAuxRoots(MAResult mar) {
		Vector<String> retval = new Vector<String>();
		for (int i = 0; i < mar.getMorphOutputs().size(); i++) {
			if (mar.getMorphOutputs().get(i).getStemmerResult().getCategory()
					.equals("verb_aux")) {
				retval.add(mar.getMorphOutputs().get(i).getStemmerResult()
						.getRoot());
			}
		}

		return retval;
	}

	Vector<String> getVMRoots(MAResult mar) {
		Vector<String> retval = new Vector<String>();
		for (int i = 0; i < mar.getMorphOutputs().size(); i++) {
			if (mar.getMorphOutputs().get(i).getStemmerResult().getCategory()
					.equals("verb")) {
				retval.add(mar.getMorphOutputs().get(i).getStemmerResult()
						.getRoot());
			}
		}

		return retval;
	}

	/**
	 * Yields one entry per verb_aux analysis, writing "" for the "Null" marker, whereas
	 * getVMSuffixes drops such entries.
	 */
	Vector<String> getAuxSuffixes(MAResult mar) {
		Vector<String> retval = new Vector<String>();
		for (int i = 0; i < mar.getMorphOutputs().size(); i++) {
			if (mar.getMorphOutputs().get(i).getStemmerResult().getCategory()
					.equals("verb_aux")) {
				if (!mar.getMorphOutputs().get(i).getStemmerResult()
						.getSuffix().contentEquals("Null"))
					retval.add(mar.getMorphOutputs().get(i).getStemmerResult()
							.getSuffix());
				else
					retval.add("");
			}
		}

		return retval;
	}

	Vector<String> getVMSuffixes(MAResult mar) {
		Vector<String> retval = new Vector<String>();
		for (int i = 0; i < mar.getMorphOutputs().size(); i++) {
			if (mar.getMorphOutputs().get(i).getStemmerResult().getCategory()
					.equals("verb")
					&& !mar.getMorphOutputs().get(i).getStemmerResult()
							.getSuffix().contentEquals("Null")) {
				retval.add(mar.getMorphOutputs().get(i).getStemmerResult()
						.getSuffix());
			}
		}

		return retval;
	}

	/**
	 * Root of the first verb_aux analysis, or "" when there is none.
	 */
	String getAuxRoot(MAResult mar) {
		String retval = "";
		for (int i = 0; i < mar.getMorphOutputs().size(); i++) {
			if (mar.getMorphOutputs().get(i).getStemmerResult().getCategory()
					.equals("verb_aux")) {
				retval = mar.getMorphOutputs().get(i).getStemmerResult()
						.getRoot();
				break;
			}
		}

		return retval;
	}

	String getVMRoot(MAResult mar) {
		String retval = "";
		for (int i = 0; i < mar.getMorphOutputs().size(); i++) {
			if (mar.getMorphOutputs().get(i).getStemmerResult().getCategory()
					.equals("verb")) {
				retval = mar.getMorphOutputs().get(i).getStemmerResult()
						.getRoot();
				break;
			}
		}

		return retval;
	}

	/**
	 * Suffix of the first verb_aux analysis whose suffix is not the "Null" marker, or "" when none
	 * qualifies.
	 */
	String getAuxSuffix(MAResult mar) {
		String retval = "";
		for (int i = 0; i < mar.getMorphOutputs().size(); i++) {
			if (mar.getMorphOutputs().get(i).getStemmerResult().getCategory()
					.equals("verb_aux")
					&& !mar.getMorphOutputs().get(i).getStemmerResult()
							.getSuffix().contentEquals("Null")) {
				retval = mar.getMorphOutputs().get(i).getStemmerResult()
						.getSuffix();
				break;
			}
		}

		return retval;
	}

	String getVMSuffix(MAResult mar) {
		String retval = "";
		for (int i = 0; i < mar.getMorphOutputs().size(); i++) {
			if (mar.getMorphOutputs().get(i).getStemmerResult().getCategory()
					.equals("verb")
					&& !mar.getMorphOutputs().get(i).getStemmerResult()
							.getSuffix().contentEquals("Null")) {
				retval = mar.getMorphOutputs().get(i).getStemmerResult()
						.getSuffix();
				break;
			}
		}

		return retval;
	}

	/**
	 * args[0] is the configuration file read before the stemmer and identifier are built; a fixed
	 * sample sentence is stemmed word by word and its group positions are printed.
	 */
	public static void main(String[] args) {
		
		ConfigReader.read(args[0]);
		NewStemmer dmstemmer = 
				new NewStemmer();

		VerbGroup9 vb = new VerbGroup9();


		Vector<MAResult> maResult = new Vector<MAResult>();
		String sentence = "माना जा रहा है";
		String [] tokens = sentence.split(" ");
		List l = Arrays.asList(tokens);
		Vector<String> tokenList = new Vector<String>( l );
		for( int i = 0; i < tokenList.size(); i++ )
		{
			// Splitting on single spaces can yield empty tokens, which are dropped before
			// stemming.
			if (tokenList.get(i) != null && !tokenList.get(i).contentEquals(""))
			{
				MAResult mar = dmstemmer.stem(tokenList.get(i));

				mar.printDetail();
				maResult.add(mar);
			}
		}

		int vg[] = vb.identifyVerbGroups1(maResult);

		// vg runs parallel to maResult, so index i names the same word in both.
		for (int i = 0; i < vg.length; i++) {
			System.out.println(maResult.get(i).getToken()+ "-" + vg[i]+"\t");
		}

	}
}
