// Stand-in for kotlin-reflect's ReflectKotlinClassFinder (the name app.media.ReflectClassFinder is invented):
// its class loader.
package app.media

class ReflectClassFinder(val classLoader: ClassLoader?)
