/*
 * Calls ServerRequestTask.execute with numbered methods and checks that each answer reaches the
 * callback as an error flag and data. The first test chains calls for user "u1". Methods 3, 7 and
 * 5 store the profile, its colours and premium, and 4 reads the profile back. Method 2 posts, 1
 * lists a type's posts, 8 returns the last post time and 6 clears premium. The second test shows
 * that an unknown user gives error true with null data.
 */
package raltalix.addme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ads.AddItem;
import ads.ServerRequestTask;

import fonts.Param;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ServerRequestTaskTest extends AppTest {
    private final List<Object[]> answers = new ArrayList<>();

    /**
     * Clears answers, then insists that exactly one callback ran during idle and returns its error
     * and data pair.
     */
    private Object[] request(int method, Param... params) {
        answers.clear();
        ServerRequestTask.execute(method, (error, data) -> answers.add(new Object[]{error, data}), params);
        idle();
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    @Test
    public void eachVerbReachesTheServerAndReadsBackWhatWasStored() {
        Param uid = new Param("uid", "u1");
        assertEquals(false, request(3, uid, new Param("snap", "snapper"), new Param("descr", "hi"),
                new Param("gender", false), new Param("premium", false))[0]);
        assertEquals(false, request(7, uid, new Param("usrcol", "1"), new Param("postcol", "2"),
                new Param("gencol", "3"), new Param("desccol", "4"), new Param("genicoidx", "5"))[0]);
        assertEquals(false, request(5, uid)[0]);
        AddItem profile = (AddItem) request(4, uid)[1];
        assertEquals("hi", profile.description);
        assertEquals("snapper", profile.snapName);
        // The string "2" sent as "postcol" comes back as the int postColor, and "5" sent as
        // "genicoidx" comes back as iconIndex.
        assertEquals(2, profile.postColor);
        assertEquals(5, profile.iconIndex);
        assertTrue(profile.premium);
        assertFalse(profile.gender);

        assertEquals(false, request(2, uid, new Param("type", "snap"))[0]);
        AddItem[] posts = (AddItem[]) request(1, new Param("type", "snap-items"), uid)[1];
        assertEquals(1, posts.length);
        assertEquals("snapper", posts[0].itemId);
        // A post's aboutText is the profile description prefixed with "About: ".
        assertEquals("About: hi", posts[0].aboutText);
        long postedAt = posts[0].lastAdded;
        assertEquals(postedAt, ((AddItem) request(8, uid)[1]).lastAdded);

        assertEquals(false, request(6, uid)[0]);
        assertFalse(((AddItem[]) request(1, new Param("type", "snap-items"), uid)[1])[0].premium);
        // A type with no posts answers an empty array rather than null.
        assertArrayEquals(new AddItem[0], (AddItem[]) request(1, new Param("type", "kik-items"), uid)[1]);
    }

    @Test
    public void anErrorAnswerReachesTheCallbackAsAnError() {
        Object[] answer = request(4, new Param("uid", "nobody"));
        assertEquals(true, answer[0]);
        assertEquals(null, answer[1]);
        assertEquals(true, request(2, new Param("uid", "nobody"), new Param("type", "snap"))[0]);
    }
}
