// Stands for media3's public text.CueGroup: the app's R8-renamed copy of media3 names it G2.c_2.
package G2

typealias c_2 = androidx.media3.common.text.CueGroup
