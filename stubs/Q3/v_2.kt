// media3-session's MediaController under its obfuscated name Q3.v_2: the same stand-in as
// pdf.ui.ConnectionSink.
package Q3

typealias v_2 = pdf.ui.ConnectionSink
