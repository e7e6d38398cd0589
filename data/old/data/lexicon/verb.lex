# More verbs for the older LexReader, entries as in data/lexicon.txt.
कर	Cx	verb
देख	Cx	verb
