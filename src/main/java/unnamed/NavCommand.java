package unnamed;

/**
 * What a navigation action comes to: stay (NoNavigation) or go to a target (NavigateTo).
 */
public interface NavCommand {
}
