/*
 * Finds every analysis that the lexicon and the rule tables allow for one token and returns them
 * together in an MAResult. stem first normalizes the token through the LexReader, then runs a
 * fixed sequence of passes: noun, adjective, quantifier/intensifier and ordinal rules suffix by
 * suffix, then verb paradigms in the order imperative, conjunctive, perfective, AGR2 (with future,
 * subjunctive, conditional and infinitive suffixes stacked inside it), plain subjunctive and
 * whole-word direct forms. Each pass strips a suffix, may rewrite the stem with readjustment
 * rules, looks the result up by category, and pairs every lexeme found with morph results taken
 * from the rules. Auxiliary verbs also merge in the VAUX values stored under their root, and all
 * passes append to one shared list that becomes the result.
 */
package iitb.cfilt.cpost.dmstemmer;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.lexicon.Lex;
import iitb.cfilt.cpost.lexicon.LexGeneralRule;
import iitb.cfilt.cpost.lexicon.LexReader;
import iitb.cfilt.cpost.lexicon.LexRuleReader;
import iitb.cfilt.cpost.lexicon.NNReadjustmentRule;
import iitb.cfilt.cpost.lexicon.NNSuffixRule;
import iitb.cfilt.cpost.lexicon.SuffixMorphsPair;
import iitb.cfilt.cpost.lexicon.VerbReadjustmentRule;
import iitb.cfilt.cpost.lexicon.VerbRule;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * Holds the two readers that every analysis reads from; stem writes no field of this class, so one
 * instance can analyse many tokens one after another.
 */
public class NewStemmer {
	/**
	 * Lexicon side: normalizes the token and answers the lookups by form and category (noun,
	 * adjective, quantifier, intensifier, ordinal, verb, verb_aux) that each branch of stem makes.
	 */
	LexReader lr;
	/**
	 * Rule side: the ordered noun suffix list, the per-suffix noun, readjustment, adjective,
	 * quantifier/intensifier and ordinal rule maps, the verb rule maps keyed by paradigm name, and
	 * the verb readjustment lists keyed by group name.
	 */
	LexRuleReader lrr;
	
	/**
	 * Takes readers built elsewhere, so several stemmers can share one loaded lexicon and one rule
	 * set.
	 */
	public NewStemmer(LexReader lr,LexRuleReader lrr)
	{
		this.lr=lr;
		this.lrr = lrr;
	}
	/**
	 * Builds its own readers; main reads the configuration before it calls this constructor.
	 */
	public NewStemmer()
	{
		lr=new LexReader();
		lrr=new LexRuleReader();
	}

	/*
		For input return MAResult with all possible stems and tags for the stems
	*/

	public MAResult stem(String token)
	{
		// Normalization comes first so that suffix tests and lexicon lookups all see the same
		// form, and the MAResult keeps the normalized token rather than the caller's string.
		token=lr.normalizeHindiString(token);
		MAResult retVal = new MAResult(token);
		// Each verb analysis is recorded twice: a MorphOutput here with a single morph result, and
		// a MorphOutput2 in morphs that can hold the full list of morph results and, for stacked
		// verb suffixes, the suffix-to-morph pairs.
		Vector<MorphOutput> morphOutputs= new Vector<MorphOutput>();
		Vector<MorphOutput2> morphs = new Vector<MorphOutput2>();
		
		int suffixIter;
		String suffix;
		String stem;
		
	
		/*
			rules with only nominal lex items
		*/

		for(suffixIter=0; suffixIter<lrr.suffixes.size(); suffixIter++){
			// Suffixes are tried in the order lrr.suffixes lists them, and every matching suffix
			// adds its own analyses, so one token can get several. The marker "Null" means no
			// suffix, so the whole token is the stem; otherwise the suffix is removed only at the
			// end, e.g. token "abcd" with suffix "cd" gives stem "ab", and a token that does not
			// end in it skips that suffix.
			suffix=lrr.suffixes.get(suffixIter);
			if(suffix.equals("Null"))
				stem=token;
			else
				if(token.endsWith(suffix))
					stem=token.replaceAll(suffix+"$","");
				else
					continue;
				
			
			// The plain noun path needs both noun lexemes for the stem and suffix rules for this
			// suffix; the readjustment, adjective, quantifier and ordinal passes below run for the
			// suffix whether or not it succeeds.
			Vector<Lex> lexVector=lr.getLexResults(stem,"noun");
			Vector<NNSuffixRule> srv = lrr.suffixRuleNNHash.get(suffix);

			if(lexVector!=null&&!lexVector.isEmpty() && srv!=null &&!srv.isEmpty()){
				for(int lv=0;lv<lexVector.size();lv++){
					Lex lex=lexVector.get(lv);
					// One StemmerResult per lexeme, holding the root, the stripped suffix and the
					// lexeme's ending; it is dropped unless at least one morph result is collected
					// for it.
					StemmerResult srt = new StemmerResult(lex.getRoot(),"",suffix,"noun",lex.getFeatures().getEnding());
					Vector<MorphResult> mrv=new Vector<MorphResult>();
					NNSuffixRule sr;
		
					for(int s=0; s<srv.size(); s++){
						sr=srv.get(s);
						// A suffix rule applies when its features equal the lexeme's, and its
						// morph result is then given the lexeme's gender.
						boolean chk=lex.getFeatures().isEqual(sr.getFeatures());
						if(chk){
							MorphResult mr = sr.getMorphResult();
							mr.setGender(lex.getFeatures().getGenderString());
							mrv.add(mr);
						}
						else if(suffix.equals("Null")){
							MorphResult mr = new MorphResult();
							mr.setGender(lex.getFeatures().getGenderString());
							mrv.add(mr);
						}
					}
					
					// Lexemes that no rule matched add nothing to the output.
					if(mrv.size() > 0){
						MorphOutput2 mo2 = new MorphOutput2(srt,mrv,(SuffixMorphsPair)null);
						morphs.add(mo2);
					}
					
				}	
			}
			
			/*
				Rules with re-adjustment rules
			*/

			if(lrr.reAdjustmentRuleNNHash.containsKey(suffix)){
				Vector<NNReadjustmentRule> rrv=lrr.reAdjustmentRuleNNHash.get(suffix);
				NNReadjustmentRule rr;
				
				for(int r=0; r<rrv.size(); r++){
					rr=rrv.get(r);
					String tempStem = stem.replaceAll(rr.getSuffixToDelete()+"$","");
					tempStem=tempStem+rr.getSuffixToAdd();
					// The rewritten form must exist in the lexicon at all before its noun entries
					// are fetched.
					if(lr.checkInLex(tempStem)){
						lexVector=lr.getLexResults(tempStem,"noun");
						if(lexVector!=null&&!lexVector.isEmpty()){
							for(int lv=0;lv<lexVector.size();lv++){
								Lex lex=lexVector.get(lv);
								StemmerResult srt = new StemmerResult(lex.getRoot(),"",suffix,"noun",lex.getFeatures().getEnding());
								// The lexeme must carry the readjustment rule's features, and the
								// suffix rules kept are those whose features equal that same
								// rule's, so lexeme and suffix rules are matched through one
								// feature set.
								boolean chk=lex.getFeatures().isEqual(rr.getFeatures());
								if(chk){
									MorphResult mr;
									String morphAnalysis="";
									Vector<MorphResult> mrv = new Vector<MorphResult>();
									NNSuffixRule sr;
									
									for(int s=0; srv!=null && s<srv.size(); s++){
										sr=srv.get(s);
										chk=sr.getFeatures().isEqual(rr.getFeatures());
										if(chk){
											morphAnalysis=sr.getMorphAnalysis();
											mr = sr.getMorphResult();
											mrv.add(mr);
										}
									}
									// Here an analysis is added even when srv is null or no suffix
									// rule matched, in which case its morph list is empty.
									MorphOutput2 mo2 = new MorphOutput2(srt,mrv,(SuffixMorphsPair)null);
									morphs.add(mo2);
								}
							}
						}
					}
				}
			}
			
			// Adjective rules strip their own ending from the whole token, not from the
			// suffix-stripped stem, and then append their replacement; the map key only decides
			// which rules are tried for this suffix.
			if(lrr.adjRuleHash.containsKey(suffix)){
				Vector<LexGeneralRule> adjRules=lrr.adjRuleHash.get(suffix);
				if(adjRules!=null && !adjRules.isEmpty()){
					MorphResult mr;
					for(int r=0; r<adjRules.size(); r++){
						LexGeneralRule adjRule=adjRules.get(r);
						String tempStem = token.replaceAll(adjRule.getSuffixToDelete()+"$","");
						tempStem=tempStem+adjRule.getSuffixToAdd();
						if(lr.checkInLex(tempStem)){
							lexVector=lr.getLexResults(tempStem,"adjective");
							if(lexVector!=null&&!lexVector.isEmpty()){
								for(int lv=0;lv<lexVector.size();lv++){
									Lex lex=lexVector.get(lv);
									StemmerResult srt = new StemmerResult(lex.getRoot(),"",suffix,"adjective",lex.getFeatures().getEnding());
									// Only lexemes whose class equals the rule's class are
									// accepted; no other feature is compared in this branch.
									boolean chk=(lex.getFeatures().getClas() == adjRule.getClas());
									if(chk){
										String morphAnalysis=adjRule.getMorphAnalysis();
										String []parts = morphAnalysis.split(":"); // [X:infinitive,masc]
										// The rule text needs a colon with a comma after it.
										// Traced for "[X:infinitive,masc]": the split gives "[X"
										// and "infinitive,masc]", the brackets are peeled to "X"
										// and "infinitive,masc", mparts becomes "infinitive" and
										// "masc", and the MorphResult receives "X", then "masc",
										// then "x", then "infinitive", then "x" three times.
										if(parts[0].startsWith("[")) parts[0]=parts[0].replaceAll("^\\[","");
										if(parts[1].endsWith("]")) parts[1]=parts[1].replaceAll("\\]$","");
										String []mparts = parts[1].split(",");
										morphAnalysis = "< "+parts[1].trim()+" >";
										mr = new MorphResult(parts[0].trim(),mparts[1].trim(),"x",mparts[0].trim(),"x","x","x");
										MorphOutput2 mo2 = new MorphOutput2(srt,mr,(SuffixMorphsPair)null);
										morphs.add(mo2);
									}
								}
							}
						}
					}
				}
			}
			
			// Quantifier and intensifier share one rule list: the rewritten form is looked up
			// under both categories, and a match in either gives an analysis tagged with that
			// category.
			if(lrr.QnfInfRuleHash.containsKey(suffix)){
				Vector<LexGeneralRule> qnfInfRules=lrr.QnfInfRuleHash.get(suffix);
				if(qnfInfRules!=null && !qnfInfRules.isEmpty()){
					MorphResult mr;
					StemmedResult str;
					for(int r=0; r<qnfInfRules.size(); r++){
						LexGeneralRule qnfInfRule=qnfInfRules.get(r);
						String tempStem = token.replaceAll(qnfInfRule.getSuffixToDelete()+"$","");
						tempStem=tempStem+qnfInfRule.getSuffixToAdd();
						if(lr.checkInLex(tempStem)){
							String []categories={"quantifier","intensifier"};
							for(int i=0;i<categories.length;i++){
								String cat = categories[i];
								lexVector=lr.getLexResults(tempStem,cat);
								if(lexVector!=null&&!lexVector.isEmpty()){
									for(int lv=0;lv<lexVector.size();lv++){
										Lex lex=lexVector.get(lv);
										StemmerResult srt = new StemmerResult(lex.getRoot(),"",suffix,cat,lex.getFeatures().getEnding());
										boolean chk=(lex.getFeatures().getClas() == qnfInfRule.getClas());
										if(chk){
											String morphAnalysis=qnfInfRule.getMorphAnalysis();
											String []parts = morphAnalysis.split(":"); // [+:Qnf,plural]/[-:Infinitive,masc] STEMMED:<Qnf,plural> STEMMED1:<Infinitive,masc> , [X, null]
											if(parts[0].startsWith("[")) parts[0]=parts[0].replaceAll("^\\[","");
											if(parts[1].endsWith("]")) parts[1]=parts[1].replaceAll("\\]$","");
											// A leading "+" before the colon gives 'M' and
											// anything else 'F', e.g. "[+:Qnf,plural]" gives 'M'
											// and "[-:Infinitive,masc]" gives 'F'.
											char gender = 'M';
											if(parts[0].trim().startsWith("+")) gender = 'M'; else gender = 'F';
											String []mparts = parts[1].split(",");
											morphAnalysis = "< "+parts[1].trim()+" >";
											mr = new MorphResult(parts[0].trim(),mparts[1].trim(),"x",mparts[0].trim(),"x","x","x");
											MorphOutput2 mo2 = new MorphOutput2(srt,mr,(SuffixMorphsPair)null);
											morphs.add(mo2);
											str = new StemmedResult(tempStem,lex.getFeatures(),morphAnalysis,suffix,cat);
											str.setGender(gender);
										}
									}
								}
							}
						}
					}
				}
			}
			
			// Ordinal rules follow the same steps with the single category "ordinal": strip from
			// the whole token, the lexicon check, the class test and the same bracket parsing.
			if(lrr.OrdinalRuleHash.containsKey(suffix)){
				Vector<LexGeneralRule> ordinalRules=lrr.OrdinalRuleHash.get(suffix);
				if(ordinalRules!=null && !ordinalRules.isEmpty()){
					MorphResult mr;
					StemmedResult str;
					for(int r=0; r<ordinalRules.size(); r++){
						LexGeneralRule ordinalRule=ordinalRules.get(r);
						String tempStem = token.replaceAll(ordinalRule.getSuffixToDelete()+"$","");
						tempStem=tempStem+ordinalRule.getSuffixToAdd();
						if(lr.checkInLex(tempStem)){
							String cat="ordinal";
							lexVector=lr.getLexResults(tempStem,cat);
							if(lexVector!=null&&!lexVector.isEmpty()){
								for(int lv=0;lv<lexVector.size();lv++){
									Lex lex=lexVector.get(lv);
									StemmerResult srt = new StemmerResult(lex.getRoot(),"",suffix,cat,lex.getFeatures().getEnding());
									boolean chk=(lex.getFeatures().getClas() == ordinalRule.getClas());
									if(chk){
										String morphAnalysis=ordinalRule.getMorphAnalysis();
										String []parts = morphAnalysis.split(":"); // [+:Ordinal,masc]/[-:Ordinal,fem] STEMMED:<Ordinal,masc> STEMMED1:<Ordinal,fem> , [X, null]
										if(parts[0].startsWith("[")) parts[0]=parts[0].replaceAll("^\\[","");
										if(parts[1].endsWith("]")) parts[1]=parts[1].replaceAll("\\]$","");
										char gender = 'M';
										if(parts[0].trim().startsWith("+")) gender = 'M'; else gender = 'F';
										String []mparts = parts[1].split(",");
										morphAnalysis = "< "+parts[1].trim()+" >";
										mr = new MorphResult(parts[0].trim(),mparts[1].trim(),"x",mparts[0].trim(),"x","x","x");
										MorphOutput2 mo2 = new MorphOutput2(srt,mr,(SuffixMorphsPair)null);
										morphs.add(mo2);
										str = new StemmedResult(tempStem,lex.getFeatures(),morphAnalysis,suffix,"ordinal");
										str.setGender(gender);
									}
								}
							}
						}
					}
				}
			}
			
	
		}//Suffix-wise analysis complete for rules with only nominal lex items
		
		
		
	// Verb rules are grouped by paradigm name, each group mapping a suffix to its rules, except
	// VAUX, which is keyed by auxiliary root. Each group fetched here is read below through keySet
	// or get, so each must be present in verbRuleHash.
	HashMap<String,Vector<VerbRule>> verbRulesImperativeHash = lrr.verbRuleHash.get("Imperative");
	HashMap<String,Vector<VerbRule>> verbRulesPerfectiveHash = lrr.verbRuleHash.get("Perfective");
	HashMap<String,Vector<VerbRule>> verbRulesConjunctiveHash = lrr.verbRuleHash.get("Conjunctive");
	HashMap<String,Vector<VerbRule>> verbRulesAGR2Hash = lrr.verbRuleHash.get("AGR2");
	HashMap<String,Vector<VerbRule>> verbRuleFutureHash = lrr.verbRuleHash.get("Future");
	HashMap<String,Vector<VerbRule>> verbRuleSubjunctiveHash = lrr.verbRuleHash.get("Subjunctive");
	HashMap<String,Vector<VerbRule>> verbRuleConditionalHash = lrr.verbRuleHash.get("Conditional");
	HashMap<String,Vector<VerbRule>> verbRuleInfinitiveHash = lrr.verbRuleHash.get("Infinitive");
	HashMap<String,Vector<VerbRule>> verbRuleVauxHash = lrr.verbRuleHash.get("VAUX");
		
		
		Set<String>suffixes;
		
		/*
			Imperative rules
		*/
		
		suffixes=verbRulesImperativeHash.keySet();
		// The iteration follows the HashMap's own order, which is not defined, so analyses for
		// different suffixes may appear in any order within morphs.
		Iterator<String> suffixIter1=suffixes.iterator();
		while(suffixIter1.hasNext()){
			suffix=suffixIter1.next().trim();
			
			// Same convention as for nouns: "Null" keeps the whole token, any other suffix must
			// end the token and is cut from its end.
			if(suffix.equals("Null"))
				stem=token;
			else
				if(token.endsWith(suffix))
					stem=token.replaceAll(suffix+"$","");
				else
					continue;
			
			Vector<Lex> lexVector=lr.getLexResults(stem,"verb");
			Vector<VerbRule> vrv=verbRulesImperativeHash.get(suffix);
			VerbRule vr;
			MorphResult mr;
			

			
			// A verb lexeme qualifies when its ending is in the rule's constraint or the
			// constraint contains "X", which admits any ending; the MorphOutput takes the rule's
			// first morph value and the MorphOutput2 all of them.
			if(lexVector!=null&&!lexVector.isEmpty()&&vrv!=null&&!vrv.isEmpty()){
				for(int rv=0; rv<vrv.size(); rv++){
					vr=vrv.get(rv);
					for(int lv=0;lv<lexVector.size();lv++){
						Lex lex=lexVector.get(lv);
						if(vr.getConstraint().contains(lex.getFeatures().getEnding())||vr.getConstraint().contains("X")){
							StemmerResult sr = new StemmerResult(lex.getRoot(),"",suffix,"verb",lex.getFeatures().getEnding());
							MorphOutput mo = new MorphOutput(sr,vr.getMorphValues().get(0),null,null);
							MorphOutput2 mo2 = new MorphOutput2(sr,vr.getMorphValues(),(SuffixMorphsPair)null);
							morphs.add(mo2);
							morphOutputs.add(mo);
							
						}
					}

				}
				
			}
			
			// Auxiliary lexemes of the same stem pass the same test against the same rules.
			lexVector=lr.getLexResults(stem,"verb_aux");
			
			if(lexVector!=null&&!lexVector.isEmpty()&&vrv!=null&&!vrv.isEmpty()){

				for(int rv=0; rv<vrv.size(); rv++){
					VerbRule vrVaux;
					vr=vrv.get(rv);
					for(int lv=0;lv<lexVector.size();lv++){
						Lex lex=lexVector.get(lv);
						if(vr.getConstraint().contains(lex.getFeatures().getEnding())||vr.getConstraint().contains("X")){
							// The auxiliary's morph result is the rule's first value merged with
							// the first value of the VAUX rule stored under the auxiliary's root,
							// so each auxiliary root in the lexicon needs a VAUX entry.
							vrVaux=verbRuleVauxHash.get(lex.getRoot()).get(0);
							mr=vr.getMorphValues().get(0).getMergedResult(vrVaux.getMorphValues().get(0));
							StemmerResult sr = new StemmerResult(lex.getRoot(),"",suffix,"verb_aux",lex.getFeatures().getEnding());
							MorphOutput mo = new MorphOutput(sr,mr,null,null);
							MorphOutput2 mo2 = new MorphOutput2(sr,mr,(SuffixMorphsPair)null);
							morphs.add(mo2);
							morphOutputs.add(mo);
						}
					}

				}
				
				
			}
			
			/*
				Imperative rules  readjustment rules
			*/
			
			// work on a copy so the shared rule lists are not extended on every call
			Vector<VerbReadjustmentRule> vrrv = new Vector<VerbReadjustmentRule>(lrr.verbReadjustmentRuleHash.get("others"));
			// The agr1 group is appended after the others group, so others rules are tried first.
			Vector<VerbReadjustmentRule> vrrv2 = lrr.verbReadjustmentRuleHash.get("agr1");
			VerbReadjustmentRule vrr;
			if(vrrv2!=null&&vrrv2.size()>0)
				vrrv.addAll(vrrv2);
				
			String stem2="";
		
			// Here a "Null" delete keeps the stem, a "Null" add appends nothing, and a stem not
			// ending in the delete part skips the rule, e.g. stem "abz" with delete "z" and add
			// "q" becomes "abq".
			for(int rv=0; rv<vrrv.size(); rv++){
				vrr=vrrv.get(rv);
				if(vrr.getSuffixToDelete().equals("Null"))
					stem2=stem;
				else
					if(stem.endsWith(vrr.getSuffixToDelete()))
						stem2=stem.replaceAll(vrr.getSuffixToDelete()+"$","");
					else
						continue;
				if(!vrr.getSuffixToAdd().equals("Null"))
					stem2=stem2+vrr.getSuffixToAdd();
					
				lexVector=lr.getLexResults(stem2,"verb");
				if(lexVector!=null&&!lexVector.isEmpty()){
					for(int lv=0;lv<lexVector.size();lv++){
						Lex lex=lexVector.get(lv);
						// Readjusted forms are checked against the readjustment rule's
						// constraints, not the imperative rule's, and no "X" wildcard applies; the
						// morph values come from the first imperative rule for this suffix.
						if(vrr.getConstraints().contains(lex.getFeatures().getEnding())){
							StemmerResult sr = new StemmerResult(lex.getRoot(),"",suffix,"verb",lex.getFeatures().getEnding());
							MorphOutput mo = new MorphOutput(sr,vrv.get(0).getMorphValues().get(0),null,null);
							MorphOutput2 mo2 = new MorphOutput2(sr,vrv.get(0).getMorphValues(),(SuffixMorphsPair)null);
							morphs.add(mo2);
							morphOutputs.add(mo);
						}
						
					}
				}
				
				lexVector=lr.getLexResults(stem2,"verb_aux");
				if(lexVector!=null&&!lexVector.isEmpty()){
					for(int lv=0;lv<lexVector.size();lv++){
						Lex lex=lexVector.get(lv);
						if(vrr.getConstraints().contains(lex.getFeatures().getEnding())){
							VerbRule vrVaux=verbRuleVauxHash.get(lex.getRoot()).get(0);
							mr=vrv.get(0).getMorphValues().get(0).getMergedResult(vrVaux.getMorphValues().get(0));
							StemmerResult sr = new StemmerResult(lex.getRoot(),"",suffix,"verb_aux",lex.getFeatures().getEnding());
							MorphOutput mo = new MorphOutput(sr,mr,null,null);
							MorphOutput2 mo2 = new MorphOutput2(sr,mr,(SuffixMorphsPair)null);
							morphs.add(mo2);
							morphOutputs.add(mo);
						}
						
					}
					
					
				}
			}	
			
			
	}
	
	
		
		
		/*
			Conjunctive rules
		*/
		
		suffixes=verbRulesConjunctiveHash.keySet();
		Iterator<String> suffixIter2=suffixes.iterator();
		while(suffixIter2.hasNext()){
			suffix=suffixIter2.next().trim();
			
			if(suffix.equals("Null"))
				stem=token;
			else
				if(token.endsWith(suffix))
					stem=token.replaceAll(suffix+"$","");
				else
					continue;
				
			Vector<VerbRule> vrv = verbRulesConjunctiveHash.get(suffix);
			
			VerbRule vr;
			MorphOutput mo;
			StemmerResult sr;
			MorphResult mr;
			Vector<Lex> lexVector=lr.getLexResults(stem,"verb");
			Vector<Lex> lexVectorVaux=lr.getLexResults(stem,"verb_aux");
			
			// Conjunctive rules test no ending constraint: every verb and auxiliary lexeme of the
			// stem is paired with every rule for the suffix, and this paradigm has no readjustment
			// step.
			if(vrv!=null&&!vrv.isEmpty()){
				for(int rv=0; rv<vrv.size(); rv++){
					vr=vrv.get(rv);
					
					
					if(lexVector!=null&&!lexVector.isEmpty()){
						for(int lv=0;lv<lexVector.size();lv++){
							Lex lex=lexVector.get(lv);
							
							sr = new StemmerResult(lex.getRoot(),"",suffix,"verb",lex.getFeatures().getEnding());
							mo = new MorphOutput(sr,vr.getMorphValues().get(0),null,null);
							MorphOutput2 mo2 = new MorphOutput2(sr,vr.getMorphValues(),(SuffixMorphsPair)null);
							morphs.add(mo2);
							morphOutputs.add(mo);
							
						}
					}
					
					
					if(lexVectorVaux!=null&&!lexVectorVaux.isEmpty()){
						for(int lv=0;lv<lexVectorVaux.size();lv++){
							Lex lex=lexVectorVaux.get(lv);
							
							VerbRule vrVaux=verbRuleVauxHash.get(lex.getRoot()).get(0);
							mr=vr.getMorphValues().get(0).getMergedResult(vrVaux.getMorphValues().get(0));

							sr = new StemmerResult(lex.getRoot(),"",suffix,"verb_aux",lex.getFeatures().getEnding());
							mo = new MorphOutput(sr,mr,null,null);
							MorphOutput2 mo2 = new MorphOutput2(sr,mr,(SuffixMorphsPair)null);
							morphs.add(mo2);
							morphOutputs.add(mo);
							
						}
					}
					
				}
			}
	
		}


		/*
			Perfective rules
		*/
		
		suffixes=verbRulesPerfectiveHash.keySet();
		Iterator<String> suffixIter3=suffixes.iterator();
		while(suffixIter3.hasNext()){
			suffix=suffixIter3.next().trim();
			
			if(suffix.equals("Null"))
				stem=token;
			else
				if(token.endsWith(suffix))
					stem=token.replaceAll(suffix+"$","");
				else
					continue;
				
			Vector<VerbRule> vrv = verbRulesPerfectiveHash.get(suffix);
			VerbRule vr;
			MorphOutput mo;
			StemmerResult sr;
			MorphResult mr;
			Vector<Lex> lexVector=lr.getLexResults(stem,"verb");

			Vector<Lex> lexVectorVaux=lr.getLexResults(stem,"verb_aux");
			if(vrv!=null&&!vrv.isEmpty()){
				for(int rv=0; rv<vrv.size(); rv++){
					vr=vrv.get(rv);
					
					
					if(lexVector!=null&&!lexVector.isEmpty()){
						for(int lv=0;lv<lexVector.size();lv++){
							Lex lex=lexVector.get(lv);
							// Verb lexemes face the same ending-or-"X" test as imperatives, while
							// the auxiliary loop below takes each auxiliary lexeme without a
							// constraint test.
							if(vr.getConstraint().contains(lex.getFeatures().getEnding())||vr.getConstraint().contains("X")){
								sr = new StemmerResult(lex.getRoot(),"",suffix,"verb",lex.getFeatures().getEnding());
								mo = new MorphOutput(sr,vr.getMorphValues().get(0),null,null);
								MorphOutput2 mo2 = new MorphOutput2(sr,vr.getMorphValues(),(SuffixMorphsPair)null);
								morphs.add(mo2);
								morphOutputs.add(mo);
							}
						}
					}
					
					
					if(lexVectorVaux!=null&&!lexVectorVaux.isEmpty()){
						for(int lv=0;lv<lexVectorVaux.size();lv++){
							Lex lex=lexVectorVaux.get(lv);
							
							VerbRule vrVaux=verbRuleVauxHash.get(lex.getRoot()).get(0);
							mr=vr.getMorphValues().get(0).getMergedResult(vrVaux.getMorphValues().get(0));
							sr = new StemmerResult(lex.getRoot(),"",suffix,"verb_aux",lex.getFeatures().getEnding());
							mo = new MorphOutput(sr,mr,null,null);
							MorphOutput2 mo2 = new MorphOutput2(sr,mr,(SuffixMorphsPair)null);
							morphs.add(mo2);
							morphOutputs.add(mo);
						}
					}
					
				}
			}
			
			/*
				Perfective rules  readjustment rules
			*/
			
			// work on a copy so the shared rule lists are not extended on every call
			Vector<VerbReadjustmentRule> vrrv = new Vector<VerbReadjustmentRule>(lrr.verbReadjustmentRuleHash.get("others"));
			// Perfective forms get the same others-then-agr1 readjustment pass as imperatives,
			// with the first perfective rule supplying the morph values.
			Vector<VerbReadjustmentRule> vrrv2 = lrr.verbReadjustmentRuleHash.get("agr1");
			VerbReadjustmentRule vrr;

			if(vrrv2!=null&&vrrv2.size()>0)
				vrrv.addAll(vrrv2);
				
			String stem2="";
		
			for(int rv=0; rv<vrrv.size(); rv++){
				vrr=vrrv.get(rv);
				if(vrr.getSuffixToDelete().equals("Null"))
					stem2=stem;
				else
					if(stem.endsWith(vrr.getSuffixToDelete()))
						stem2=stem.replaceAll(vrr.getSuffixToDelete()+"$","");
					else
						continue;
				if(!vrr.getSuffixToAdd().equals("Null"))
					stem2=stem2+vrr.getSuffixToAdd();
					
				lexVector=lr.getLexResults(stem2,"verb");
				if(lexVector!=null&&!lexVector.isEmpty()){
					for(int lv=0;lv<lexVector.size();lv++){
						Lex lex=lexVector.get(lv);
						if(vrr.getConstraints().contains(lex.getFeatures().getEnding())){
							sr = new StemmerResult(lex.getRoot(),"",suffix,"verb",lex.getFeatures().getEnding());
							mo = new MorphOutput(sr,vrv.get(0).getMorphValues().get(0),null,null);
							MorphOutput2 mo2 = new MorphOutput2(sr,vrv.get(0).getMorphValues(),(SuffixMorphsPair)null);
							morphs.add(mo2);
							morphOutputs.add(mo);
						}
						
					}
				}
				
				lexVector=lr.getLexResults(stem2,"verb_aux");
				if(lexVector!=null&&!lexVector.isEmpty()){
					for(int lv=0;lv<lexVector.size();lv++){
						Lex lex=lexVector.get(lv);
						if(vrr.getConstraints().contains(lex.getFeatures().getEnding())){
							VerbRule vrVaux=verbRuleVauxHash.get(lex.getRoot()).get(0);
							mr=vrv.get(0).getMorphValues().get(0).getMergedResult(vrVaux.getMorphValues().get(0));
							sr = new StemmerResult(lex.getRoot(),"",suffix,"verb_aux",lex.getFeatures().getEnding());
							mo = new MorphOutput(sr,mr,null,null);
							MorphOutput2 mo2 = new MorphOutput2(sr,mr,(SuffixMorphsPair)null);
							morphs.add(mo2);
							morphOutputs.add(mo);
						}
						
					}
				}
			}	
			
			// A second, perfective-only list replaces the whole stem rather than its end: a rule
			// applies only when the stem equals its delete part exactly, and its add part becomes
			// the new form to look up.
			vrrv=lrr.verbReadjustmentRuleHash.get("perfective");
		
			for(int rv=0; rv<vrrv.size(); rv++){
				vrr=vrrv.get(rv);
				if(stem.equals(vrr.getSuffixToDelete())){
					stem2=vrr.getSuffixToAdd();
					// Each replacement form is printed to standard output before its lookup.
					System.out.println("Stem : "+stem2);
					lexVector=lr.getLexResults(stem2,"verb");
					vr=vrv.get(0);
					// mr starts as a copy of the first perfective rule's first value; when the
					// readjustment rule carries its own morph value, the two are merged instead.
					mr=new MorphResult(vr.getMorphValues().get(0));
					if(lexVector!=null&&!lexVector.isEmpty()){
						for(int lv=0;lv<lexVector.size();lv++){
							Lex lex=lexVector.get(lv);
							if(vrr.getMorphValue()!=null)
								mr=vr.getMorphValues().get(0).getMergedResult(vrr.getMorphValue());
							sr = new StemmerResult(lex.getRoot(),"",suffix,"verb",lex.getFeatures().getEnding());
							mo = new MorphOutput(sr,mr,null,null);
							MorphOutput2 mo2 = new MorphOutput2(sr,mr,(SuffixMorphsPair)null);
							morphs.add(mo2);
							morphOutputs.add(mo);
						}
					}
					lexVector=lr.getLexResults(stem2,"verb_aux");
					if(lexVector!=null&&!lexVector.isEmpty()){
						for(int lv=0;lv<lexVector.size();lv++){
							Lex lex=lexVector.get(lv);
							if(vrr.getMorphValue()!=null)
								mr=vr.getMorphValues().get(0).getMergedResult(vrr.getMorphValue());
							VerbRule vrVaux;
							if(verbRuleVauxHash.get(lex.getRoot())==null)
								System.out.println("Null hash value.."+lex.getRoot());
								
							// For auxiliaries the result is merged once more with the VAUX value,
							// so up to three sources combine: perfective rule, readjustment rule
							// and VAUX rule.
							vrVaux=verbRuleVauxHash.get(lex.getRoot()).get(0);
							mr=mr.getMergedResult(vrVaux.getMorphValues().get(0));
							sr = new StemmerResult(lex.getRoot(),"",suffix,"verb_aux",lex.getFeatures().getEnding());
							mo = new MorphOutput(sr,mr,null,null);
							MorphOutput2 mo2 = new MorphOutput2(sr,mr,(SuffixMorphsPair)null);
							morphs.add(mo2);
							morphOutputs.add(mo);
						}
					}
				}
			}
			
		}
		
		/*
			AGR2 rules
		*/
		
		suffixes=verbRulesAGR2Hash.keySet();
		Iterator<String> suffixIter4=suffixes.iterator();
		while(suffixIter4.hasNext()){
			suffix=suffixIter4.next().trim();
			// Only the first rule for each AGR2 suffix is used, and it is fetched before the token
			// is tested against that suffix.
			VerbRule agr2Rule=verbRulesAGR2Hash.get(suffix).get(0);
			if(suffix.equals("Null"))
				stem=token;
			else
				if(token.endsWith(suffix))
					stem=token.replaceAll(suffix+"$","");
				else
					continue;
			
			// This AGR2 pair heads every suffix-pair list built below, so stacked analyses record
			// which morph values each suffix contributed.
			SuffixMorphsPair smpAgr2 = new SuffixMorphsPair(suffix,agr2Rule.getMorphValues());
			
			// The agr2 readjustments, like the perfective ones, match the whole stem and
			// substitute a new form; the result merges the AGR2 rule's first value with the
			// readjustment rule's own value.
			Vector<VerbReadjustmentRule> vrrv = lrr.verbReadjustmentRuleHash.get("agr2");
			VerbReadjustmentRule vrr;
			String stem2="";
		
			for(int rv=0; rv<vrrv.size(); rv++){
				vrr=vrrv.get(rv);
				if(stem.equals(vrr.getSuffixToDelete())){
			
					stem2=vrr.getSuffixToAdd();
					MorphResult mr;
					StemmerResult sr;
					MorphOutput mo;
					Vector<Lex> lexVector=lr.getLexResults(stem2,"verb");
					if(lexVector!=null&&!lexVector.isEmpty()){
						for(int lv=0;lv<lexVector.size();lv++){
							Lex lex=lexVector.get(lv);
							mr=agr2Rule.getMorphValues().get(0).getMergedResult(vrr.getMorphValue());
							sr = new StemmerResult(lex.getRoot(),"",suffix,"verb",lex.getFeatures().getEnding());
							mo = new MorphOutput(sr,mr,null,null);
							MorphOutput2 mo2 = new MorphOutput2(sr,mr,(SuffixMorphsPair)null);
							morphs.add(mo2);
							morphOutputs.add(mo);
						}
					}
					
					lexVector=lr.getLexResults(stem2,"verb_aux");
					if(lexVector!=null&&!lexVector.isEmpty()){
						for(int lv=0;lv<lexVector.size();lv++){
							Lex lex=lexVector.get(lv);
							mr=agr2Rule.getMorphValues().get(0).getMergedResult(vrr.getMorphValue());
							VerbRule vrVaux=verbRuleVauxHash.get(lex.getRoot()).get(0);
							mr=mr.getMergedResult(vrVaux.getMorphValues().get(0));
							sr = new StemmerResult(lex.getRoot(),"",suffix,"verb_aux",lex.getFeatures().getEnding());
							mo = new MorphOutput(sr,mr,null,null);
							MorphOutput2 mo2 = new MorphOutput2(sr,mr,(SuffixMorphsPair)null);
							morphs.add(mo2);
							morphOutputs.add(mo);
						}
					}
				}
			}
			
			// suffix1 keeps the bare AGR2 suffix, because suffix is overwritten with combined
			// suffixes in the stacked passes below and restored from suffix1 between them.
			String suffix1=suffix;
			
			/*
				Future rules  readjustment rules
			*/
			
			Set<String>fSuffixes=verbRuleFutureHash.keySet();
			Iterator<String> fSuffixIter=fSuffixes.iterator();
			while(fSuffixIter.hasNext()){
				// A fresh pair list per future suffix, starting with the AGR2 pair, so analyses
				// from different future suffixes never share a list.
				Vector<SuffixMorphsPair> smpv = new Vector<SuffixMorphsPair>();
				smpv.add(smpAgr2);
				String fSuffix=fSuffixIter.next().trim();
				Vector<VerbRule> vrfv = verbRuleFutureHash.get(fSuffix);
				if(vrfv!=null&&vrfv.size()>0){
					// The future suffix is sought at the end of the AGR2-stripped stem and
					// recorded joined to it in token order, e.g. token "psfa" with AGR2 "a" gives
					// stem "psf", and future "f" then gives stem2 "ps" with suffix "fa".
					if(stem.endsWith(fSuffix)){
						suffix=fSuffix+suffix1;
						// The future result merges the AGR2 rule's first value with the first
						// value of the future rule; auxiliaries merge their VAUX value on top of
						// it.
						MorphResult mrF=agr2Rule.getMorphValues().get(0).getMergedResult(vrfv.get(0).getMorphValues().get(0));
						stem2=stem.replaceAll(fSuffix+"$","");
						SuffixMorphsPair smpFuture = new SuffixMorphsPair(fSuffix,vrfv.get(0).getMorphValues());
						smpv.add(smpFuture);
						
						StemmerResult sr;
						MorphOutput mo;
						Vector<Lex> lexVector=lr.getLexResults(stem2,"verb");
						
						if(lexVector!=null&&!lexVector.isEmpty()){
							for(int lv=0;lv<lexVector.size();lv++){
								Lex lex=lexVector.get(lv);
								sr = new StemmerResult(lex.getRoot(),"",suffix,"verb",lex.getFeatures().getEnding());
								mo = new MorphOutput(sr,mrF,null,null);
								MorphOutput2 mo2 = new MorphOutput2(sr,mrF,smpv);
								morphs.add(mo2);
								morphOutputs.add(mo);
							}
						}
						lexVector=lr.getLexResults(stem2,"verb_aux");
						
						if(lexVector!=null&&!lexVector.isEmpty()){
							for(int lv=0;lv<lexVector.size();lv++){
								Lex lex=lexVector.get(lv);
								VerbRule vrVaux=verbRuleVauxHash.get(lex.getRoot()).get(0);
								sr = new StemmerResult(lex.getRoot(),"",suffix,"verb_aux",lex.getFeatures().getEnding());
								MorphResult mrAux = mrF.getMergedResult(vrVaux.getMorphValues().get(0));
								mo = new MorphOutput(sr,mrAux,null,null);
								MorphOutput2 mo2 = new MorphOutput2(sr,mrAux,smpv);
								morphs.add(mo2);
								morphOutputs.add(mo);
								
							}
						}
						// Future readjustments again replace a whole form: when the
						// future-stripped stem equals the delete part, the add part is looked up
						// and the future result is merged with the rule's value.
						vrrv=lrr.verbReadjustmentRuleHash.get("future");
						String stem3="";
						for(int r=0; r<vrrv.size(); r++){
							vrr=vrrv.get(r);
							
							if(stem2.equals(vrr.getSuffixToDelete())){
								stem3=vrr.getSuffixToAdd();
								
								MorphResult mrF2 = mrF.getMergedResult(vrr.getMorphValue());
								
								lexVector=lr.getLexResults(stem3,"verb");
								
								if(lexVector!=null&&!lexVector.isEmpty()){
									for(int lv=0;lv<lexVector.size();lv++){
										Lex lex=lexVector.get(lv);
										sr = new StemmerResult(lex.getRoot(),"",suffix,"verb",lex.getFeatures().getEnding());
										mo = new MorphOutput(sr,mrF2,null,null);
										MorphOutput2 mo2 = new MorphOutput2(sr,mrF2,smpv);
										morphs.add(mo2);
										morphOutputs.add(mo);
									}
								}
								lexVector=lr.getLexResults(stem3,"verb_aux");
								if(lexVector!=null&&!lexVector.isEmpty()){
									for(int lv=0;lv<lexVector.size();lv++){
										Lex lex=lexVector.get(lv);
										VerbRule vrVaux=verbRuleVauxHash.get(lex.getRoot()).get(0);
										sr = new StemmerResult(lex.getRoot(),"",suffix,"verb_aux",lex.getFeatures().getEnding());
										MorphResult mrAux = mrF2.getMergedResult(vrVaux.getMorphValues().get(0));

										mo = new MorphOutput(sr,mrAux,null,null);
										MorphOutput2 mo2 = new MorphOutput2(sr,mrAux,smpv);
										morphs.add(mo2);
										morphOutputs.add(mo);
									}
								}
							}
						}
						
						/*
							Future rules followed by subjunctive rules
						*/
						Set<String>subSuffixes=verbRuleSubjunctiveHash.keySet();
						Iterator<String> subSuffixIter=subSuffixes.iterator();
						while(subSuffixIter.hasNext()){
							String subSuffix=subSuffixIter.next().trim();

							Vector<VerbRule> vrsv = verbRuleSubjunctiveHash.get(subSuffix);
							// A subjunctive suffix may sit before the future suffix: continuing
							// the example, stem2 "ps" with subjunctive "s" gives stem3 "p" and the
							// recorded suffix "sfa".
							if(stem2.endsWith(subSuffix)){
								suffix=subSuffix+fSuffix+suffix1;
								Vector<MorphResult> mrv= new Vector<MorphResult>();
								// Every value of the first subjunctive rule is merged with the
								// future result, giving one morph result per subjunctive value.
								for(int m=0;m<vrsv.get(0).getMorphValues().size();m++){
									MorphResult mrSub = mrF.getMergedResult(vrsv.get(0).getMorphValues().get(m));
									mrv.add(mrSub);
								}
								stem3=stem2.replaceAll(subSuffix+"$","");
								SuffixMorphsPair smpSub = new SuffixMorphsPair(subSuffix,vrsv.get(0).getMorphValues());
								// a new list, so the results already made keep their own pairs
								smpv=new Vector<SuffixMorphsPair>(smpv.subList(0,2));
								// Copying the first two pairs, AGR2 and future, drops the
								// subjunctive pair left by an earlier subjunctive suffix, so each
								// list ends with exactly the pair for this one.
								smpv.add(smpSub);
								lexVector=lr.getLexResults(stem3,"verb");
								
								if(lexVector!=null&&!lexVector.isEmpty()){
									for(int lv=0;lv<lexVector.size();lv++){
										Lex lex=lexVector.get(lv);
										// Lexemes must have an ending in the subjunctive rule's
										// constraint; no "X" wildcard is honoured here.
										if(vrsv.get(0).getConstraint().contains(lex.getFeatures().getEnding())){
											sr = new StemmerResult(lex.getRoot(),"",suffix,"verb",lex.getFeatures().getEnding());
											mo = new MorphOutput(sr,mrF,null,null);
											MorphOutput2 mo2 = new MorphOutput2(sr,mrv,smpv);
											morphs.add(mo2);
											morphOutputs.add(mo);
										}
									}
								}
								
								lexVector=lr.getLexResults(stem3,"verb_aux");
								if(lexVector!=null&&!lexVector.isEmpty()){
									for(int lv=0;lv<lexVector.size();lv++){
										Lex lex=lexVector.get(lv);
										if(vrsv.get(0).getConstraint().contains(lex.getFeatures().getEnding())){
											sr = new StemmerResult(lex.getRoot(),"",suffix,"verb_aux",lex.getFeatures().getEnding());
											VerbRule vrVaux=verbRuleVauxHash.get(lex.getRoot()).get(0); 
											Vector<MorphResult> mrvNew=new Vector<MorphResult>();
											for(int mri=0;mri<mrv.size();mri++){
												MorphResult mr = mrv.get(mri);
												mr=mr.getMergedResult(vrVaux.getMorphValues().get(0));
												mrvNew.add(mr);
											}
											// The MorphOutput keeps the future result mrF, while
											// the MorphOutput2 carries the subjunctive list with
											// each value also merged with the auxiliary's VAUX
											// value.
											mo = new MorphOutput(sr,mrF,null,null);
											MorphOutput2 mo2 = new MorphOutput2(sr,mrvNew,smpv);
											morphs.add(mo2);
											morphOutputs.add(mo);
											
										}
									}
								}
								

								/*
									Future rules followed by subjunctive rules followed by re-adjustment rules
								*/
									
								// work on a copy so the shared rule lists are not extended on every call
								Vector<VerbReadjustmentRule> vrrvOthers = new Vector<VerbReadjustmentRule>(lrr.verbReadjustmentRuleHash.get("others"));
								// The ordinary others-then-agr1 readjustments then run on the
								// subjunctive-stripped stem, with the same "Null" conventions as
								// in the imperative pass.
								Vector<VerbReadjustmentRule> vrrv2 = lrr.verbReadjustmentRuleHash.get("agr1");
								if(vrrv2!=null&&vrrv2.size()>0)
									vrrvOthers.addAll(vrrv2);
									
								String stem4="";
							
								for(int rv=0; rv<vrrvOthers.size(); rv++){
									vrr=vrrvOthers.get(rv);
									if(vrr.getSuffixToDelete().equals("Null"))
										stem4=stem3;
									else
										if(stem3.endsWith(vrr.getSuffixToDelete()))
											stem4=stem3.replaceAll(vrr.getSuffixToDelete()+"$","");
										else
											continue;
									if(!vrr.getSuffixToAdd().equals("Null"))
										stem4=stem4+vrr.getSuffixToAdd();
										
									lexVector=lr.getLexResults(stem4,"verb");
									if(lexVector!=null&&!lexVector.isEmpty()){
										for(int lv=0;lv<lexVector.size();lv++){
											Lex lex=lexVector.get(lv);
											// Verb matches here test the readjustment rule's
											// constraints and carry no suffix-pair list, whereas
											// auxiliary matches below test the subjunctive rule's
											// constraint and keep smpv.
											if(vrr.getConstraints().contains(lex.getFeatures().getEnding())){
												sr = new StemmerResult(lex.getRoot(),"",suffix,"verb",lex.getFeatures().getEnding());
												mo = new MorphOutput(sr,mrF,null,null);
												MorphOutput2 mo2 = new MorphOutput2(sr,mrv,(SuffixMorphsPair)null);
												morphs.add(mo2);
												morphOutputs.add(mo);
											}
											
										}
									}
									
									lexVector=lr.getLexResults(stem4,"verb_aux");
									if(lexVector!=null&&!lexVector.isEmpty()){
										for(int lv=0;lv<lexVector.size();lv++){
											Lex lex=lexVector.get(lv);
											if(vrsv.get(0).getConstraint().contains(lex.getFeatures().getEnding())){
												sr = new StemmerResult(lex.getRoot(),"",suffix,"verb_aux",lex.getFeatures().getEnding());
												VerbRule vrVaux=verbRuleVauxHash.get(lex.getRoot()).get(0); 
												Vector<MorphResult> mrvNew=new Vector<MorphResult>();
												for(int mri=0;mri<mrv.size();mri++){
													MorphResult mr = mrv.get(mri);
													mr=mr.getMergedResult(vrVaux.getMorphValues().get(0));
													mrvNew.add(mr);
												}
												mo = new MorphOutput(sr,mrF,null,null);
												MorphOutput2 mo2 = new MorphOutput2(sr,mrvNew,smpv);
												morphs.add(mo2);
												morphOutputs.add(mo);
												
											}
										}
									}
								}
								
							}
						}
						
					}
				}
			}
			
			
			// The combined suffix left by the future pass is reset before conditionals, which also
			// stack directly on the AGR2 stem.
			suffix=suffix1;
			Set<String>cSuffixes=verbRuleConditionalHash.keySet();
			Iterator<String> cSuffixIter=cSuffixes.iterator();
			while(cSuffixIter.hasNext()){
				Vector<SuffixMorphsPair> smpv = new Vector<SuffixMorphsPair>();
				smpv.add(smpAgr2);
				String cSuffix=cSuffixIter.next().trim();
				Vector<VerbRule> vrcv = verbRuleConditionalHash.get(cSuffix);
				
				// Each value of the first conditional rule is merged with the AGR2 rule's first
				// value; lexemes are taken without an ending test, and the MorphOutput holds only
				// the AGR2 value.
				if(vrcv!=null&&vrcv.size()>0){
					if(stem.endsWith(cSuffix)){
						suffix=cSuffix+suffix1;
						Vector<MorphResult> mrv= new Vector<MorphResult>();
						for(int m=0;m<vrcv.get(0).getMorphValues().size();m++){
							MorphResult mrCond = agr2Rule.getMorphValues().get(0).getMergedResult(vrcv.get(0).getMorphValues().get(m));
							mrv.add(mrCond);
						}
						stem2=stem.replaceAll(cSuffix+"$","");
						SuffixMorphsPair smpConditional = new SuffixMorphsPair(cSuffix,vrcv.get(0).getMorphValues());
						smpv.add(smpConditional);
						StemmerResult sr;
						MorphOutput mo;
						Vector<Lex> lexVector=lr.getLexResults(stem2,"verb");
						
						if(lexVector!=null&&!lexVector.isEmpty()){
							for(int lv=0;lv<lexVector.size();lv++){
								Lex lex=lexVector.get(lv);
								sr = new StemmerResult(lex.getRoot(),"",suffix,"verb",lex.getFeatures().getEnding());
								mo = new MorphOutput(sr,agr2Rule.getMorphValues().get(0),null,null);
								MorphOutput2 mo2 = new MorphOutput2(sr,mrv,smpv);
								morphs.add(mo2);
								morphOutputs.add(mo);
							}
						}
						
						lexVector=lr.getLexResults(stem2,"verb_aux");
						
						if(lexVector!=null&&!lexVector.isEmpty()){
							for(int lv=0;lv<lexVector.size();lv++){
								Lex lex=lexVector.get(lv);
								VerbRule vrVaux=verbRuleVauxHash.get(lex.getRoot()).get(0); 
								Vector<MorphResult> mrvNew=new Vector<MorphResult>();
								for(int mri=0;mri<mrv.size();mri++){
									MorphResult mr = mrv.get(mri);
									mr=mr.getMergedResult(vrVaux.getMorphValues().get(0));
									mrvNew.add(mr);
								}
								sr = new StemmerResult(lex.getRoot(),"",suffix,"verb_aux",lex.getFeatures().getEnding());
								mo = new MorphOutput(sr,agr2Rule.getMorphValues().get(0),null,null);
								MorphOutput2 mo2 = new MorphOutput2(sr,mrvNew,smpv);
								morphs.add(mo2);
								morphOutputs.add(mo);
							}
						}
					}
				}
			}
			// Reset again so infinitive analyses record only their own suffix joined to the AGR2
			// suffix.
			suffix=suffix1;
			
			/*
				AGR2 rules followed by Infinitive rules
				
			*/	
			Set<String>iSuffixes=verbRuleInfinitiveHash.keySet();
			Iterator<String> iSuffixIter=iSuffixes.iterator();
				
			while(iSuffixIter.hasNext()){
				String iSuffix=iSuffixIter.next().trim();
				Vector<VerbRule> vriv = verbRuleInfinitiveHash.get(iSuffix);
				
				if(vriv!=null&&vriv.size()>0){
					if(stem.endsWith(iSuffix)){
						suffix=iSuffix+suffix1;
						Vector<SuffixMorphsPair> smpv = new Vector<SuffixMorphsPair>();
						smpv.add(smpAgr2);
						// The infinitive result merges the AGR2 rule's first value with the first
						// infinitive value, and the pair list holds the AGR2 and infinitive pairs
						// in that order.
						MorphResult mrI=agr2Rule.getMorphValues().get(0).getMergedResult(vriv.get(0).getMorphValues().get(0));
						stem2=stem.replaceAll(iSuffix+"$","");
						SuffixMorphsPair smpInfinitive = new SuffixMorphsPair(iSuffix,vriv.get(0).getMorphValues());
						smpv.add(smpInfinitive);
						StemmerResult sr;
						MorphOutput mo;
						Vector<Lex> lexVector=lr.getLexResults(stem2,"verb");
						
						if(lexVector!=null&&!lexVector.isEmpty()){
							for(int lv=0;lv<lexVector.size();lv++){
								Lex lex=lexVector.get(lv);
								sr = new StemmerResult(lex.getRoot(),"",suffix,"verb",lex.getFeatures().getEnding());
								mo = new MorphOutput(sr,mrI,null,null);
								MorphOutput2 mo2 = new MorphOutput2(sr,mrI,smpv);
								morphs.add(mo2);
								morphOutputs.add(mo);
							}
						}
						
						lexVector=lr.getLexResults(stem2,"verb_aux");
						
						if(lexVector!=null&&!lexVector.isEmpty()){
							for(int lv=0;lv<lexVector.size();lv++){
								Lex lex=lexVector.get(lv);
								VerbRule vrVaux=verbRuleVauxHash.get(lex.getRoot()).get(0); 
								mrI=mrI.getMergedResult(vrVaux.getMorphValues().get(0));
								sr = new StemmerResult(lex.getRoot(),"",suffix,"verb_aux",lex.getFeatures().getEnding());
								mo = new MorphOutput(sr,mrI,null,null);
								MorphOutput2 mo2 = new MorphOutput2(sr,mrI,smpv);
								morphs.add(mo2);
								morphOutputs.add(mo);
							}
						}
						
						
					}
				}
			}

		}
		
		/*
			Subjunctive rules	
		*/
		
		suffixes=verbRuleSubjunctiveHash.keySet();
		Iterator<String> suffixIter5=suffixes.iterator();
		while(suffixIter5.hasNext()){
			suffix=suffixIter5.next().trim();
			
			// Plain subjunctive forms use only the first rule per suffix, fetched before the
			// suffix test, and every lexeme, plain or readjusted, must have an ending in that
			// rule's constraint.
			VerbRule vrs = verbRuleSubjunctiveHash.get(suffix).get(0);
			
			if(suffix.equals("Null"))
				stem=token;
			else
				if(token.endsWith(suffix))
					stem=token.replaceAll(suffix+"$","");
				else
					continue;
			
			MorphOutput mo;
			StemmerResult sr;
			MorphResult mr;
			Vector<Lex> lexVector=lr.getLexResults(stem,"verb");
			
			if(lexVector!=null&&!lexVector.isEmpty()){
				for(int lv=0;lv<lexVector.size();lv++){
					Lex lex=lexVector.get(lv);
					if(vrs.getConstraint().contains(lex.getFeatures().getEnding())){
						sr=new StemmerResult(lex.getRoot(),"",suffix,"verb",lex.getFeatures().getEnding());
						mo = new MorphOutput(sr,vrs.getMorphValues().get(0),null,null);
						MorphOutput2 mo2 = new MorphOutput2(sr,vrs.getMorphValues(),(SuffixMorphsPair)null);
						morphs.add(mo2);
						morphOutputs.add(mo);
					}
				}
			}
			
			
			lexVector=lr.getLexResults(stem,"verb_aux");

			if(lexVector!=null&&!lexVector.isEmpty()){
				for(int lv=0;lv<lexVector.size();lv++){
					Lex lex=lexVector.get(lv);
					if(vrs.getConstraint().contains(lex.getFeatures().getEnding())){
						VerbRule vrVaux=verbRuleVauxHash.get(lex.getRoot()).get(0); 
						mr=vrs.getMorphValues().get(0).getMergedResult(vrVaux.getMorphValues().get(0));
						sr = new StemmerResult(lex.getRoot(),"",suffix,"verb_aux",lex.getFeatures().getEnding());
						mo = new MorphOutput(sr,mr,null,null);
						MorphOutput2 mo2 = new MorphOutput2(sr,mr,(SuffixMorphsPair)null);
						morphs.add(mo2);
						morphOutputs.add(mo);
					}
				}
				
				
			}
			
			// work on a copy so the shared rule lists are not extended on every call
			Vector<VerbReadjustmentRule> vrrv = new Vector<VerbReadjustmentRule>(lrr.verbReadjustmentRuleHash.get("others"));
			// The same others-then-agr1 readjustments as in the imperative pass, with morph values
			// taken from the subjunctive rule.
			Vector<VerbReadjustmentRule> vrrv2 = lrr.verbReadjustmentRuleHash.get("agr1");
			VerbReadjustmentRule vrr;
			if(vrrv2!=null&&vrrv2.size()>0)
				vrrv.addAll(vrrv2);
				
			String stem2="";
		
			for(int rv=0; rv<vrrv.size(); rv++){
				vrr=vrrv.get(rv);
				if(vrr.getSuffixToDelete().equals("Null"))
					stem2=stem;
				else
					if(stem.endsWith(vrr.getSuffixToDelete()))
						stem2=stem.replaceAll(vrr.getSuffixToDelete()+"$","");
					else
						continue;
				if(!vrr.getSuffixToAdd().equals("Null"))
					stem2=stem2+vrr.getSuffixToAdd();
					
				lexVector=lr.getLexResults(stem2,"verb");
				if(lexVector!=null&&!lexVector.isEmpty()){
					for(int lv=0;lv<lexVector.size();lv++){
						Lex lex=lexVector.get(lv);
						if(vrs.getConstraint().contains(lex.getFeatures().getEnding())){
							sr = new StemmerResult(lex.getRoot(),"",suffix,"verb",lex.getFeatures().getEnding());
							mo = new MorphOutput(sr,vrs.getMorphValues().get(0),null,null);
							MorphOutput2 mo2 = new MorphOutput2(sr,vrs.getMorphValues(),(SuffixMorphsPair)null);
							morphs.add(mo2);
							morphOutputs.add(mo);
						}
						
					}
				}
				
				lexVector=lr.getLexResults(stem2,"verb_aux");
				if(lexVector!=null&&!lexVector.isEmpty()){
					for(int lv=0;lv<lexVector.size();lv++){
						Lex lex=lexVector.get(lv);
						if(vrs.getConstraint().contains(lex.getFeatures().getEnding())){
							VerbRule vrVaux=verbRuleVauxHash.get(lex.getRoot()).get(0); 
							mr=vrs.getMorphValues().get(0).getMergedResult(vrVaux.getMorphValues().get(0));
							sr = new StemmerResult(lex.getRoot(),"",suffix,"verb_aux",lex.getFeatures().getEnding());
							mo = new MorphOutput(sr,mr,null,null);
							MorphOutput2 mo2 = new MorphOutput2(sr,mr,(SuffixMorphsPair)null);
							morphs.add(mo2);
							morphOutputs.add(mo);
						}
						
					}
				}
			}
			
		}
		
		/*
			Direct Paradigms	
		*/
		
			// work on a copy so the shared rule lists are not extended on every call
			Vector<VerbReadjustmentRule> vrrv = new Vector<VerbReadjustmentRule>(lrr.verbReadjustmentRuleHash.get("direct"));
			// Direct forms come from the direct group followed by the future group; a rule applies
			// only when its delete part equals the whole trimmed token, and its add part is then
			// the form looked up.
			Vector<VerbReadjustmentRule> vrrv2 = lrr.verbReadjustmentRuleHash.get("future");
			if(vrrv2!=null&&vrrv2.size()>0)
				vrrv.addAll(vrrv2);
				
			VerbReadjustmentRule vrr;
		for(int rv=0; rv<vrrv.size(); rv++){
				vrr=vrrv.get(rv);
				if(vrr.getSuffixToDelete().equals(token.trim())){
					stem=vrr.getSuffixToAdd();
					// These analyses record an empty suffix and take their morph result from the
					// readjustment rule alone, with auxiliaries merging in their VAUX value.
					MorphResult mr= new MorphResult(vrr.getMorphValue());

					Vector<Lex> lexVector=lr.getLexResults(stem,"verb");
					
					if(lexVector!=null&&!lexVector.isEmpty()){
						for(int lv=0;lv<lexVector.size();lv++){
							Lex lex=lexVector.get(lv);
							StemmerResult sr = new StemmerResult(lex.getRoot(),"","","verb",lex.getFeatures().getEnding());
							MorphOutput mo = new MorphOutput(sr,mr,null,null);
							MorphOutput2 mo2 = new MorphOutput2(sr,mr,(SuffixMorphsPair)null);
							morphs.add(mo2);
							morphOutputs.add(mo);
						}
					}
					
					lexVector=lr.getLexResults(stem,"verb_aux");

					if(lexVector!=null&&!lexVector.isEmpty()){
						for(int lv=0;lv<lexVector.size();lv++){
							Lex lex=lexVector.get(lv);
							VerbRule vrVaux=verbRuleVauxHash.get(lex.getRoot()).get(0); 
							mr=mr.getMergedResult(vrVaux.getMorphValues().get(0));
							StemmerResult sr = new StemmerResult(lex.getRoot(),"","","verb_aux",lex.getFeatures().getEnding());
							MorphOutput mo = new MorphOutput(sr,mr,null,null);
							MorphOutput2 mo2 = new MorphOutput2(sr,mr,(SuffixMorphsPair)null);
							morphs.add(mo2);
							morphOutputs.add(mo);
						}
					}
					
				}
				
			}

		//set the MorphOutputs in MAResult
		retVal.setMorphOutputs(morphs);
		
		// The result holds whatever the passes collected; when no rule and lexeme matched, its
		// list of outputs is empty.
		return retVal;
	}

	/**
	 * Demonstration entry point: loads the configuration file named by the first argument, builds
	 * a stemmer with its own readers, and prints the detailed analysis of each word of a fixed
	 * two-word sentence.
	 */
	public static void main(String[] args) {

		System.out.println("Starting..");
		ConfigReader.read(args[0]);
		NewStemmer stemmer=new NewStemmer();
		
		String sentence="किया गया";

		// Splitting on single spaces yields empty strings where spaces repeat, e.g. "a  b" gives
		// "a", "" and "b"; the check below skips those.
		String[] words = sentence.split(" ");

		for(int i=0;i<words.length;i++){
			
			String word = words[i].trim();
			if(!((words[i]).equals(""))&&!(words.equals(" "))){
				MAResult mar=stemmer.stem(word);
				System.out.println("\n-------------------Final output---------------------- ");
				mar.printDetail();
				System.out.println();
			}
		}

	}

}
