// Stand-in for an unidentified library event (a library internal).
package app.dispatch2;

public class DispatchEvent {}
