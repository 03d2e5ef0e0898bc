// Stand-in for kotlin-reflect's internal LazyJavaResolverContext, under the invented name
// bindings.RatingBarBinding.
package bindings

class RatingBarBinding
