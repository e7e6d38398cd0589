# More nouns for the older LexReader, entries as in data/lexicon.txt.
राम	20	noun
पानी	20	noun
बात	41	noun
