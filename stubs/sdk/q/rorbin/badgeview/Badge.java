// Stand-in for BadgeView (q.rorbin.badgeview), which the registry does not serve: a badge bound
// to a view.
package q.rorbin.badgeview;

public interface Badge {
    /** Where on the target the badge sits: Gravity flags, e.g. TOP | END. */
    Badge setBadgeGravity(int gravity);
}
