// app.media.TaggedHolder: R8 merged under this one name a nested view binding with RxJava and other
// library internals. Here: the nested-binding role, a type the screen bindings hold.
package app.media

class TaggedHolder
