package l5

/** Registration request whose response bundle is read for the token. */
class b_2
