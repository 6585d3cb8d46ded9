package belronor.lwp;

/**
 * Supplied by the hosting platform so shared code can ask about preview mode.
 */
public interface ActionResolver {
	public boolean isPreview();	//has the user selected a preview of our app
}
