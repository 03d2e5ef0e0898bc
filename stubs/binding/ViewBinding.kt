// Stand-in for androidx.viewbinding.ViewBinding as the merged classes name it: a marker the
// hand-written bindings implement (they keep no getRoot()).
package binding

interface ViewBinding
