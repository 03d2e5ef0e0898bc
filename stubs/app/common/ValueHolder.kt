// A MutableLiveData (setValue) under an invented name: the observer that passes values through.
package app.common

typealias ValueHolder = androidx.lifecycle.MutableLiveData<Any?>
