// Stand-in for a media3-session service host (a library internal).
package services;

public class ServiceHost {}
