// Stand-in for PSPDFKit's SharingMenu (an invented name).
package sharing

class SharingMenu : BaseMenu()
