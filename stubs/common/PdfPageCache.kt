// The PDF reader's page cache under a second name (cache.PdfPageCache is the one the pages adapter holds).
package common

typealias PdfPageCache = cache.PdfPageCache
