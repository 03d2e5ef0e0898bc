// Stand-ins for the PDF library's document-loading callback and result (library internals as named here).
package document

interface DocumentCallback

class DocumentResult
