// Stand-in for a push SDK internal: the token refresh job.
package o7;

public class TokenRefreshJob {
}
