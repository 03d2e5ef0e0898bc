// Stand-in for kotlin-reflect's internal Name.
package names

class Name(val identifier: String)
