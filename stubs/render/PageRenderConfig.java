// Stand-in for PSPDFKit's page render configuration (an invented name).
package render;

public class PageRenderConfig {}
