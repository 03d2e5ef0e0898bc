// Stand-in for a PSPDFKit lazy-view configurator (a library internal): configures the view once
// it exists.
package viewsetup;

public interface ViewConfigurator {
  void configure(Object view);
}
