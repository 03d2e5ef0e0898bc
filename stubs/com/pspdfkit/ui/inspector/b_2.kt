// The PDF library's property inspector controller under its obfuscated name: DefaultPropertyInspectorController.
package com.pspdfkit.ui.inspector

typealias b_2 = DefaultPropertyInspectorController
