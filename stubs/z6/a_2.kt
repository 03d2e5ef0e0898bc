// Stand-in for an R8-renamed type that the clips' seek slider takes first and uses only as a key
// of its saved position; what it was is not known.
package z6

class a_2
