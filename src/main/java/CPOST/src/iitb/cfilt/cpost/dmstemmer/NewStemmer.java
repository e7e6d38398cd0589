package CPOST.src.iitb.cfilt.cpost.dmstemmer;

import java.util.Vector;

import CPOST.src.iitb.cfilt.cpost.ConfigReader;
import CPOST.src.iitb.cfilt.cpost.lexicon.*;

/**
 * All stemmer operations are carried out through this class.
 * This class is responsible for creation and running of the stemmer.
 */
public class NewStemmer {
	/**
	 * LexReader is the folder where lexical related knowledge is read from
	 */
	LexReader lr;
	/**
	 * LexRuleReader is the class which gives access to all the suffix related knowledge
	 * Suffixes are read from this object
	 */
	LexRuleReader lrr;

	/**
	 * Reads the lexicon and rule knowledge once and expands it into NNLEX, VBLEX and LLLEX; stem()
	 * only reads these three lists.
	 */
	public NewStemmer() {
		lr = new LexReader();
		lr.read();

		lrr = new LexRuleReader();
		lrr.read();

		/** SETTING ENDINGS **/
		Vector<Lex> NN = lr.getNN();
		Vector<NNSuffixRule> NNR = lrr.getNNSR();
		// Each noun's endings are the distinct oldSuffix values of the rules its oldRoot ends
		// with, in rule order. For example, rules "A", "kA" and "A" against oldRoot "xkA" give
		// {"A", "kA"}.
		for (Lex lex : NN) {
			Vector<String> ident = new Vector<String>();
			for (NNSuffixRule nnSR : NNR) {
				// ZCHECK THIS oldsuffix seems wrong to me
				if (lex.oldRoot.endsWith(nnSR.oldSuffix)) {
					// Because endsWith held, this tail equals nnSR.oldSuffix; the contains check
					// drops repeats.
					String end = lex.oldRoot.substring(lex.oldRoot.length() - nnSR.oldSuffix.length());
					if (!ident.contains(end)) {
						ident.add(end);
					}
				}
			}
			// A zero-length array when no rule matched.
			lex.endings = new String[ident.size()];
			for (int i = 0; i < ident.size(); i++) {
				lex.endings[i] = ident.get(i);
			}

		}
		/** ENDINGS SET **/

		/** Storing SuffixMorphPairs **/
		Vector<Lex> NN2 = lr.getNN();
		Vector<NNSuffixRule> NNR2 = lrr.getNNSR();
		Vector<NNReadjustmentRule> NNADR2 = lrr.getNNAdjR();
		Vector<Lex> newNN2 = new Vector<Lex>();
		// Every noun gets one pair per suffix rule, with person fixed to "3" and mode, aspect and
		// tense set to "0".
		for (Lex lex : NN2) {
			Vector<SuffixMorphsPair> ident = new Vector<SuffixMorphsPair>();
			for (NNSuffixRule nnSR2 : NNR2) {
				SuffixMorphsPair smp = new SuffixMorphsPair();
				smp.suffix = nnSR2.suffix;
				MorphResult mr = new MorphResult();
				mr.cAse = nnSR2.cAse;
				mr.gender = nnSR2.gender;
				mr.number = nnSR2.number;
				mr.person = "3";
				mr.mode = "0";
				mr.aspect = "0";
				mr.tense = "0";
				smp.morphs.add(mr);
				ident.add(smp);
			}

			// Replaces oldSuffix with newSuffix, then strips suffix. A non-empty stem becomes the
			// root of every pair of this noun and sets tense to "k1". A later matching rule
			// overwrites an earlier one.
			for (NNReadjustmentRule nnARR : NNADR2) {
				if (lex.oldRoot.endsWith(nnARR.oldSuffix)) {
					String end = lex.oldRoot.substring(0, lex.oldRoot.length() - nnARR.oldSuffix.length())
							+ nnARR.newSuffix;
					if (end.endsWith(nnARR.suffix)) {
						end = end.substring(0, end.length() - nnARR.suffix.length());
						// An empty stem is skipped, so this rule never sets a root to "".
						if (!end.equals(""))
							for (SuffixMorphsPair smp : ident) {
								smp.root = end;
								for (MorphResult mr : smp.morphs) {
									mr.tense = "k1";
									mr.aspect = "0";
									mr.mode = "0";
								}
							}
					}
				}
			}
			Lex neu = new Lex();
			neu.oldRoot = lex.oldRoot;
			neu.newRoot = lex.newRoot;
			neu.wordClass = lex.wordClass;
			neu.vcps = ident;
			neu.endings = lex.endings;
			// Drops pairs already produced by an earlier entry with the same oldRoot, where the
			// root, suffix and first morph's number all match. Only earlier entries are compared,
			// so the first entry keeps its pairs.
			Vector<SuffixMorphsPair> toriemove = new Vector<SuffixMorphsPair>();
			for (Lex lex2 : newNN2) {
				if (!neu.oldRoot.equals(lex2.oldRoot)) {
					continue;
				}
				for (SuffixMorphsPair vi : lex2.vcps) {
					for (SuffixMorphsPair vis : neu.vcps) {
						if (vi.root.equals(vis.root) && vi.suffix.equals(vis.suffix)
								&& vi.morphs.get(0).number.equals(vis.morphs.get(0).number)) {
							toriemove.add(vis);
						}
					}
				}
				for (SuffixMorphsPair vi : toriemove) {
					neu.vcps.remove(vi);
				}

			}
			newNN2.add(neu);
		}

		Vector<Lex> VB2 = lr.getVB();
		Vector<VerbRule> VBR2 = lrr.getVR();
		Vector<VerbReadjustmentRule> VBAR2 = lrr.getVRegAdjRs();
		Vector<VerbRule> VBIRR = lrr.getVRegIrrRs();
		Vector<VerbReadjustmentRule> VBIAR = lrr.getVIrrAdjRs();
		Vector<Lex> newVBNN2 = new Vector<Lex>();

		// Every verb gets one pair per regular rule and then one per irregular rule, with the
		// suffix taken from oldSuffix.
		for (Lex lex : VB2) {
			Vector<SuffixMorphsPair> ident = new Vector<SuffixMorphsPair>();
			for (VerbRule vr : VBR2) {
				SuffixMorphsPair smp = new SuffixMorphsPair();
				smp.suffix = vr.oldSuffix;
				MorphResult mr = new MorphResult();
				mr.cAse = vr.cAse;
				mr.gender = vr.gender;
				mr.number = vr.number;
				// vr.mode must have at least two characters: the first is the aspect and the
				// second the mode. For example, "xy" gives aspect "x" and mode "y".
				mr.mode = vr.mode.substring(1, 2);
				mr.aspect = vr.mode.substring(0, 1);
				mr.tense = vr.tense;
				mr.person = vr.person;

				smp.morphs.add(mr);
				ident.add(smp);

			}
			for (VerbRule vr : VBIRR) {
				SuffixMorphsPair smp = new SuffixMorphsPair();
				smp.suffix = vr.oldSuffix;
				MorphResult mr = new MorphResult();
				mr.cAse = vr.cAse;
				mr.gender = vr.gender;
				mr.number = vr.number;
				mr.mode = vr.mode.substring(1, 2);
				mr.aspect = vr.mode.substring(0, 1);
				mr.tense = vr.tense;
				mr.person = vr.person;

				smp.morphs.add(mr);
				ident.add(smp);

			}
			// Works like the noun readjustment, but it also rewrites every pair's suffix and
			// accepts an empty stem.
			for (VerbReadjustmentRule vrr : VBAR2) {
				if (lex.oldRoot.endsWith(vrr.oldSuffix)) {
					String end = lex.oldRoot.substring(0, lex.oldRoot.length() - vrr.oldSuffix.length())
							+ vrr.newSuffix;
					if (end.endsWith(vrr.suffix)) {
						end = end.substring(0, end.length() - vrr.suffix.length());
						if (end.equals("") && lex.oldRoot.endsWith(vrr.suffix)) {
							// Here end is always "", so the expression yields just vrr.suffix. For
							// example, suffix "jA" makes the root "jA".
							end += ((end.equals("") || end == null) ? end : end.substring(0, end.length() - 1)) + vrr.suffix;

						}
						String suffix = vrr.suffix;
						for (SuffixMorphsPair smp : ident) {
							smp.root = end;
							smp.suffix = suffix;
							for (MorphResult mr : smp.morphs) {
								mr.tense = "k1";
								mr.aspect = "0";
								mr.mode = "0";
							}
						}
					}
				}

			}
			// Irregular readjustments run after the regular ones, so they win when both match.
			for (VerbReadjustmentRule vrr : VBIAR) {
				if (lex.oldRoot.endsWith(vrr.oldSuffix)) {
					String end = lex.oldRoot.substring(0, lex.oldRoot.length() - vrr.oldSuffix.length())
							+ vrr.newSuffix;
					if (end.endsWith(vrr.suffix)) {
						end = end.substring(0, end.length() - vrr.suffix.length());
						if (end.equals("") && lex.oldRoot.endsWith(vrr.suffix)) {
							end += ((end.equals("") || end == null) ? end : end.substring(0, end.length() - 1)) + vrr.suffix;

						}
						String suffix = vrr.suffix;
						for (SuffixMorphsPair smp : ident) {
							smp.root = end;
							smp.suffix = suffix;
							for (MorphResult mr : smp.morphs) {
								mr.tense = "k1";
								mr.aspect = "0";
								mr.mode = "0";
							}
						}
					}
				}

			}

			// Drops the last character of every non-empty root; for example, "kar" becomes "ka".
			// The newRoot "kaF" instead forces that root on all pairs.
			for (SuffixMorphsPair vi : ident) {
				vi.root = ((vi.root == null || vi.root.equals("")) ? vi.root
						: vi.root.substring(0, vi.root.length() - 1));
				if (lex.newRoot.equals("kaF")) {
					vi.root = "kaF";
				}
			}
			Lex neu = new Lex();
			neu.oldRoot = lex.oldRoot;
			neu.newRoot = lex.newRoot;
			neu.wordClass = lex.wordClass;
			neu.vcps = ident;
			neu.endings = lex.endings;
			Vector<SuffixMorphsPair> toriemove = new Vector<SuffixMorphsPair>();
			for (Lex lex2 : newVBNN2) {
				if (!neu.oldRoot.equals(lex2.oldRoot)) {
					continue;
				}
				for (SuffixMorphsPair vi : lex2.vcps) {
					for (SuffixMorphsPair vis : neu.vcps) {
						if (vi.root.equals(vis.root) && vi.suffix.equals(vis.suffix)
								&& vi.morphs.get(0).number.equals(vis.morphs.get(0).number)) {
							toriemove.add(vis);
						}
					}
				}
				for (SuffixMorphsPair vi : toriemove) {
					neu.vcps.remove(vi);
				}

			}
			newVBNN2.add(neu);

		}

		Vector<Lex> VB2LL = lr.getLL();
		Vector<LexGeneralRule> VBR2LL = lrr.getLLR();

		Vector<Lex> newVB2LLNN2 = new Vector<Lex>();
		// Takes each general rule whose oldForm ends this oldRoot. temp1 keeps the part of oldRoot
		// in front of that oldForm.
		for (Lex lex : VB2LL) {
			Vector<SuffixMorphsPair> ident = new Vector<SuffixMorphsPair>();
			Vector<LexGeneralRule> ident2 = new Vector<LexGeneralRule>();

			for (LexGeneralRule lgr : VBR2LL) {
				if (lex.oldRoot.endsWith(lgr.oldForm)) {
					LexGeneralRule lgr2 = new LexGeneralRule();
					lgr2.temp1 = lex.oldRoot.substring(0, lex.oldRoot.length() - lgr.oldForm.length());
					lgr2.oldForm = lgr.oldForm;
					lgr2.newForm = lgr.newForm;
					lgr2.category = lgr.category;
					lgr2.gender = lgr.gender;
					/**
					 * ZARE SHAYAD vchan is true ka liye gaya hai jahaan por
					 * vchan se chahiye tha true and false...
					 */
					lgr2.vChan = true;
					lgr2.number = lgr.number;
					ident2.add(lgr2);
				}
			}

			// Each rule yields pairs carrying two analyses with the same gender and number, case
			// "4" and case "5", and an empty person.
			for (LexGeneralRule lgr : ident2) {
				SuffixMorphsPair smp = new SuffixMorphsPair();
				smp.suffix = "";
				MorphResult mr = new MorphResult();
				mr.cAse = "4";
				mr.gender = lgr.gender;
				mr.number = lgr.number;
				mr.mode = "0";
				mr.aspect = "0";
				mr.tense = "0";
				mr.person = "";
				smp.morphs.add(mr);

				mr = new MorphResult();
				mr.cAse = "5";
				mr.gender = lgr.gender;
				mr.number = lgr.number;
				mr.mode = "0";
				mr.aspect = "0";
				mr.tense = "0";
				mr.person = "";
				smp.morphs.add(mr);

				// A newForm ending in "Ana" loses those three letters and gains "a", so "pAna"
				// becomes "pa". Any other newForm loses two letters, so "kana" becomes "ka".
				if (lgr.oldForm.endsWith("AnA")) {
					smp.root = lgr.newForm.endsWith("Ana") ? lgr.newForm.substring(0, lgr.newForm.length() - 3) + "a"
							: lgr.newForm.substring(0, lgr.newForm.length() - 2);
					smp.suffix = "na";
					ident.add(smp);
				} else if (lgr.oldForm.endsWith("am")) {
					smp.root = lgr.newForm.endsWith("a")
							? lgr.newForm.substring(0, lgr.newForm.length() - 1) + "aM"
							: lgr.newForm;
					smp.suffix = "na";
					ident.add(smp);

				} else if (lgr.oldForm.endsWith("anA")) {
					// The suffix stays "". "na" is appended unless newForm already ends with
					// "Ana".
					smp.root = lgr.newForm.endsWith("Ana") ? lgr.newForm : lgr.newForm + "na";
					ident.add(smp);

				} else {
					// Two pairs, with suffixes "na" and "0", share one morphs vector, so changing
					// one pair's morphs changes both.
					SuffixMorphsPair smp1 = new SuffixMorphsPair();
					smp1.suffix = "na";
					smp1.root = lgr.newForm;
					smp1.morphs = smp.morphs;
					ident.add(smp1);

					SuffixMorphsPair smp2 = new SuffixMorphsPair();
					smp2.suffix = "0";
					smp2.root = lgr.newForm;
					smp2.morphs = smp.morphs;
					ident.add(smp2);
				}
				// A new entry is made for each matching rule. All of them share the one ident
				// vector, so every entry sees all pairs built so far for this lemma.
				Lex neu = new Lex();
				neu.oldRoot = lex.oldRoot;
				neu.newRoot = lex.newRoot;
				neu.wordClass = lex.wordClass;
				neu.vcps = ident;
				neu.endings = lex.endings;
				Vector<SuffixMorphsPair> toriemove = new Vector<SuffixMorphsPair>();
				// Compared against the verb entries, so a pair already produced for the same
				// oldRoot as a verb is dropped here.
				for (Lex lex2 : newVBNN2) {
					if (!neu.oldRoot.equals(lex2.oldRoot)) {
						continue;
					}
					for (SuffixMorphsPair vi : lex2.vcps) {
						for (SuffixMorphsPair vis : neu.vcps) {
							if (vi.root.equals(vis.root) && vi.suffix.equals(vis.suffix)
									&& vi.morphs.get(0).number.equals(vis.morphs.get(0).number)) {
								toriemove.add(vis);
							}
						}
					}
					for (SuffixMorphsPair vi : toriemove) {
						neu.vcps.remove(vi);
					}

				}
				newVB2LLNN2.add(neu);
			}
		}
		VBLEX = newVBNN2;
		NNLEX = newNN2;
		LLLEX = newVB2LLNN2;
	}

	Vector<Lex> VBLEX;
	Vector<Lex> NNLEX;
	Vector<Lex> LLLEX;

	/**
	 * Returns the Analyis of the given token. The breaking of the token happen
	 * in the following order
	 * <ol>
	 * <li>If lexicon has the entry for the token return the entry, no breaking
	 * here</li>
	 * <li>Look for an entry in the exception rules for the NN class, such rules
	 * are of the type <br>
	 * <code>mAL,===,Ala===,na===k5s===0k</code><br>
	 * <code>pramANa,===,pramA===NA===k2s===0k</code><br>
	 * If the above two steps do not yeild anything, we goto next step.</li>
	 * <li>If the word ends with one of the endings specified in the corresponding
	 * Lex's object <it> <code>ending</code></it> field the following    steps are performed<br>
	 * </li>
	 * </ol>
	 * 
	 * @param token
	 * @return
	 */
	public MAResult stem(String token) {

		// Results are appended in this order: nouns matched on the exact newRoot, then exception
		// rules, then LL entries, then verbs matched by ending. The exception rules run only for a
		// non-empty token when nothing has been found yet.
		Vector<MorphOutput2> mos = new Vector<MorphOutput2>();
		for (Lex NNlex : NNLEX) {
			if (NNlex.newRoot.equals(token)) {
				for (SuffixMorphsPair sP : NNlex.vcps) {
					MorphOutput2 mo = new MorphOutput2();
					StemmerResult stemmerR = new StemmerResult();
					stemmerR.root = NNlex.newRoot;
					stemmerR.category = "";
					stemmerR.clas = NNlex.wordClass;
					stemmerR.ending = NNlex.newRoot;
					mo.stemmerResult = stemmerR;

					MorphResult mr = new MorphResult();
					// Only the first morph of a pair is reported, so a pair must hold at least one
					// morph.
					mr.cAse = sP.morphs.get(0).cAse;
					mr.gender = sP.morphs.get(0).gender;
					mr.number = sP.morphs.get(0).number;
					mr.person = sP.morphs.get(0).person;
					mr.mode = sP.morphs.get(0).mode;
					mr.aspect = sP.morphs.get(0).aspect;
					mr.tense = sP.morphs.get(0).tense;

					mo.morphAnalysis.add(mr);
					mos.add(mo);

				}
			}
		}
		Vector<SuffixMorphsPair> VBexcept = lrr.getVE();
		if (!token.equals("") && mos.size() == 0) {
			for (SuffixMorphsPair vbE : VBexcept) {
				if (token.endsWith(vbE.suffix)) {
					// Number "*" with a root other than "=" means the root lists comma-separated
					// alternatives, and it must contain a comma for the split below.
					if (vbE.morphs.get(0).number.equals("*") && !vbE.root.equals("=")) {
						// root holds comma separated alternatives, split them one by one
						Vector<String> lefts = new Vector<String>();
						String temp0 = vbE.root;
						
						// The queue starts with "," and the text after the first comma. An item
						// containing a comma is split into a head and a tail and both are queued.
						// An output carrying the whole vbE.root is added each time a comma-free
						// item equals the latest head.
						lefts.add(",");
						String sake1 = vbE.root.substring(0, vbE.root.indexOf(","));
						lefts.add(vbE.root.substring(vbE.root.indexOf(",") + 1, vbE.root.length()));
						while (lefts.size() != 0) {
							String temp = lefts.get(0);
							if (temp.contains(",")) {
								temp0 = temp;
								lefts.remove(0);
								sake1 = temp0.substring(0, temp0.indexOf(","));
								String sakeL = temp0.substring(temp0.indexOf(",") + 1, temp0.length());
								lefts.add(sake1);
								lefts.add(sakeL);

							} else {
								if (sake1.equals(temp)) {
									MorphOutput2 mo = new MorphOutput2();
									StemmerResult stemmerR = new StemmerResult();
									stemmerR.root = vbE.root;
									stemmerR.category = "";
									stemmerR.clas = "N";
									stemmerR.ending = vbE.suffix;
									MorphResult mr = new MorphResult();
									mr.cAse = vbE.morphs.get(0).cAse;
									mr.gender = vbE.morphs.get(0).gender;
									mr.number = vbE.morphs.get(0).number;
									mr.person = vbE.morphs.get(0).person;
									mr.mode = vbE.morphs.get(0).mode;
									mr.aspect = vbE.morphs.get(0).aspect;
									mr.tense = vbE.morphs.get(0).tense;

									mo.stemmerResult = stemmerR;
									mo.morphAnalysis.add(mr);
									mos.add(mo);
								}
								lefts.remove(0);
							}
						}
					} else {
						// Line 855 already ensures the token ends with the suffix. The root is the
						// token minus the suffix, and it is "" when the two are equal.
						if (token.length() == vbE.suffix.length() || token.endsWith(vbE.suffix)) {
							MorphOutput2 mo = new MorphOutput2();
							StemmerResult stemmerR = new StemmerResult();
							stemmerR.root = token.substring(0, token.length() - vbE.suffix.length());
							stemmerR.category = "";
							stemmerR.clas = "N";
							stemmerR.ending = vbE.suffix;
							MorphResult mr = new MorphResult();
							mr.cAse = vbE.morphs.get(0).cAse;
							mr.gender = vbE.morphs.get(0).gender;
							mr.number = vbE.morphs.get(0).number;
							mr.person = vbE.morphs.get(0).person;
							mr.mode = vbE.morphs.get(0).mode;
							mr.aspect = vbE.morphs.get(0).aspect;
							mr.tense = vbE.morphs.get(0).tense;

							mo.stemmerResult = stemmerR;
							mo.morphAnalysis.add(mr);
							mos.add(mo);

						}
					}
				}
			}
		}

		for (Lex lex : LLLEX) {
			// Every LLLEX entry holds at least one pair, because each branch above adds one before
			// the entry is made.
			if (lex.vcps.get(0).root.equals(token)) {
				for (SuffixMorphsPair sP : lex.vcps) {
					MorphOutput2 mo = new MorphOutput2();
					StemmerResult stemmerR = new StemmerResult();
					stemmerR.root = lex.newRoot;
					stemmerR.category = "";
					stemmerR.clas = lex.wordClass;
					stemmerR.ending = lex.newRoot;
					MorphResult mr = new MorphResult();
					mr.cAse = sP.morphs.get(0).cAse;
					mr.gender = sP.morphs.get(0).gender;
					mr.number = sP.morphs.get(0).number;
					mr.person = sP.morphs.get(0).person;
					mr.mode = sP.morphs.get(0).mode;
					mr.aspect = sP.morphs.get(0).aspect;
					mr.tense = sP.morphs.get(0).tense;
					mo.stemmerResult = stemmerR;
					mo.morphAnalysis.add(mr);
					mos.add(mo);

				}
			}
		}
		for (Lex lex : VBLEX) {
			for (SuffixMorphsPair sP : lex.vcps) {
				// A plain ending match, so one token can match many pairs of many verbs, and each
				// match is reported.
				if (token.endsWith(sP.root + sP.suffix)) {
					MorphOutput2 mo = new MorphOutput2();
					StemmerResult stemmerR = new StemmerResult();
					// For verbs, root holds oldRoot and category holds newRoot, unlike the other
					// passes, which leave category "".
					stemmerR.root = lex.oldRoot;
					stemmerR.category = lex.newRoot;
					stemmerR.clas = "V";
					stemmerR.ending = sP.root + sP.suffix;
					MorphResult mr = new MorphResult();
					mr.cAse = sP.morphs.get(0).cAse;
					mr.gender = sP.morphs.get(0).gender;
					mr.number = sP.morphs.get(0).number;
					mr.person = sP.morphs.get(0).person;
					mr.mode = sP.morphs.get(0).mode;
					mr.aspect = sP.morphs.get(0).aspect;
					mr.tense = sP.morphs.get(0).tense;
					mo.stemmerResult = stemmerR;
					mo.morphAnalysis.add(mr);
					mos.add(mo);
				}
			}
		}
		return new MAResult(token, mos);
	}

	public static void main(String[] args) {
		ConfigReader.initialize();
		NewStemmer stemmer = new NewStemmer();
		String[] toBeTested = {
			"khilo","kala","bAto","bAtoM","Akara","susiWiwa","mozZa","mozZe","mere","mErA","jIwA","WehrAiyA","sIKA"};
		// A blank line precedes each word's analyses; empty strings are skipped.
		for (String i : toBeTested) {
			System.out.println();
			if(i.equals("")){
				continue;
			}
			MAResult m = stemmer.stem(i);
			m.printDetail();
		}
	}

}
