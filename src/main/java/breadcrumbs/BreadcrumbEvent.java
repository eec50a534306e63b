package breadcrumbs;

/**
 * Receives breadcrumb events once a BreadcrumbRegistrar has registered it.
 */
public interface BreadcrumbEvent {
}
