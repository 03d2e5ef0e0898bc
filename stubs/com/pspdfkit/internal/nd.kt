// The PDF library's UI host contract under its obfuscated name: the same interface as ActivityHost.
package com.pspdfkit.internal

typealias nd = ActivityHost
