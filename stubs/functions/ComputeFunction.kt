// Stand-in for kotlin-reflect's cache compute function (an invented name): a marker type only.
package functions

interface ComputeFunction
