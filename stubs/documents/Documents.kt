// Stand-ins for the PDF library's document-opening configuration and progress listener (library internals as
// named here).
package documents

class Config

interface ProgressListener
