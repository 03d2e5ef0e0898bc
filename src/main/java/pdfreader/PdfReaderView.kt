package pdfreader

/**
 * A screen that shows a PDF's pages (the in-app reader).
 */
interface PdfReaderView
