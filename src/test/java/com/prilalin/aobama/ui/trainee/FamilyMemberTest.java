/*
 * Drives the family-member flow end to end under Robolectric. Each test resets and logs into
 * ShopServer, stubs the mine tab so it offers a single FAMILYMEMBER icon, selects tab index 4,
 * taps that icon and then follows each started activity in turn. The first test stubs status 2
 * with an empty relation list. It walks the real-name form through its validation toasts to the
 * apply request it sends. The second stubs one child and claims it by typing that child's
 * birthday. Both end on StudentCertificationResultsActivity showing the success text.
 */
package com.prilalin.aobama.ui.trainee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ShopServer;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.home.MineFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Trainees and family members, from the mine tab's family icon: a real-name certification, a student claimed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class FamilyMemberTest {
    /**
     * Returns the texts ShopServer.texts reads from the screen's decor view, so an assertion can
     * check that a string appears anywhere on the window.
     */
    private static List<String> shows(Activity screen) {
        return ShopServer.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void aUserWithoutMembersCertifiesByRealName() {
        ShopServer.fresh();
        ShopServer.logIn();
        ShopServer.reply("/api/public/index/getPersonCenterIcon", "{'personalCenterTopList':[{'id':6,'title':'Family',"
                + "'imgUrl':'','jumpCode':'FAMILYMEMBER','jumpValue':''}],'personalCenterDownList':[]}");
        // With status 2 and no relations, the test expects the family screen to offer
        // butAuthentication, which the wait below checks for.
        ShopServer.reply("/api/course/trainee/info", "{'status':2,'relationList':[]}");
        MainActivity main = AppStart.mainPage();
        main.selectTab(4);
        RecyclerView icons = ShopServer.page(main, MineFragment.class).findViewById(R.id.mRecyclerConfiguration);
        // The icon list fills from the stubbed getPersonCenterIcon reply, so waiting for exactly
        // one item makes sure the Family row exists before row() looks it up.
        ShopServer.waitFor("the mine tab's icons", () -> icons.getAdapter().getItemCount() == 1);
        ShopServer.row(icons, "Family").performClick();
        FamilyMemberActivity family = (FamilyMemberActivity) AppStart.next(main, FamilyMemberActivity.class);
        ShopServer.waitFor("the family", () -> family.findViewById(R.id.butAuthentication) != null);

        // This first tap comes before the imaSelect agreement box is ticked, so the screen refuses
        // it with a toast. Only the tap after ticking starts AddNewMemberActivity.
        family.findViewById(R.id.butAuthentication).performClick();
        assertEquals("请先阅读并勾选服务协议", ShadowToast.getTextOfLatestToast());
        family.findViewById(R.id.imaSelect).performClick();
        ShopServer.aSecondLater();
        family.findViewById(R.id.butAuthentication).performClick();
        AddNewMemberActivity add = (AddNewMemberActivity) AppStart.next(family, AddNewMemberActivity.class);

        // Save is tapped three times to step through the form's checks in order: an empty name
        // first, then an empty ID number, and the request is made only with both filled.
        add.findViewById(R.id.butSave).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.mEditTextName)).setText("Li Lei");
        add.findViewById(R.id.butSave).performClick();
        assertEquals("请输入证件号码", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.mEditTextIdCard)).setText("110101200001011234");
        // Stubbed only now, after the rejected taps; get(0) below reads the first request recorded
        // for this path.
        ShopServer.reply("/api/course/trainee/auth/apply", "{'authResult':5,'authId':41,'phone':'13800000000',"
                + "'authRemark':'','traineeId':'21'}");
        add.findViewById(R.id.butSave).performClick();
        ShopServer.waitFor("the certification", () -> add.isFinishing());
        String sent = ShopServer.requests("/api/course/trainee/auth/apply").get(0);
        // The body must carry the typed name and number and idType "0". The test never sets an ID
        // type, so that value comes from the screen itself.
        assertTrue(sent, sent.contains("\"name\":\"Li Lei\"") && sent.contains("\"idCard\":\"110101200001011234\"")
                && sent.contains("\"idType\":\"0\""));
        StudentCertificationResultsActivity result = (StudentCertificationResultsActivity) AppStart.next(add,
                StudentCertificationResultsActivity.class);
        assertTrue(shows(result).contains("实名认证成功"));
    }

    @Test
    public void aStudentIsClaimedWithTheirBirthday() {
        ShopServer.fresh();
        ShopServer.logIn();
        ShopServer.reply("/api/public/index/getPersonCenterIcon", "{'personalCenterTopList':[{'id':6,'title':'Family',"
                + "'imgUrl':'','jumpCode':'FAMILYMEMBER','jumpValue':''}],'personalCenterDownList':[]}");
        // One relation group holds a single child, Xiao Ming, with traineeId '21' and birthday
        // 2018-05-01. Those two values are what the claim request is later checked for.
        ShopServer.reply("/api/course/trainee/info", "{'status':1,'relationList':[{'relation':1,'title':'Children','list':["
                + "{'idType':0,'idCard':'110101201805011234','name':'Xiao Ming','birthday':'2018-05-01','sex':1,'age':8,"
                + "'isAuth':1,'traineeId':'21','authId':41,'relationType':'1','subRelationType':'4','phone':'',"
                + "'score':'0','lvTitle':'','errMsg':''}]}]}");
        MainActivity main = AppStart.mainPage();
        main.selectTab(4);
        RecyclerView icons = ShopServer.page(main, MineFragment.class).findViewById(R.id.mRecyclerConfiguration);
        ShopServer.waitFor("the mine tab's icons", () -> icons.getAdapter().getItemCount() == 1);
        ShopServer.row(icons, "Family").performClick();
        FamilyMemberActivity family = (FamilyMemberActivity) AppStart.next(main, FamilyMemberActivity.class);
        // The family list fills after the trainee/info reply, so the row is waited for before it
        // is tapped.
        ShopServer.waitFor("the students", () -> ShopServer.hasRow(family.getWindow().getDecorView(), "Xiao Ming"));
        ShopServer.tapRow(family.getWindow().getDecorView(), "Xiao Ming");
        ClaimStudentActivity claim = (ClaimStudentActivity) AppStart.next(family, ClaimStudentActivity.class);
        // The birthday is typed into the EditText inside the VerificationCodeView as eight digits
        // in year, month, day order.
        EditText birthday = ((com.prilalin.library.widget.vcview.VerificationCodeView) claim.findViewById(R.id.mVerificationCodeView))
                .getEditText();

        // 20180502 is one day off the stubbed 2018-05-01, so save must be refused with the
        // wrong-birthday toast.
        birthday.setText("20180502");
        claim.findViewById(R.id.butSave).performClick();
        assertEquals("输入出生日期有误", ShadowToast.getTextOfLatestToast());

        ShopServer.reply("/api/course/trainee/trainee/claim", "{'authResult':1,'phone':'','authRemark':''}");
        birthday.setText("20180501");
        ShopServer.aSecondLater();
        claim.findViewById(R.id.butSave).performClick();
        ShopServer.waitFor("the claim", () -> claim.isFinishing());
        String sent = ShopServer.requests("/api/course/trainee/trainee/claim").get(0);
        // The claim body is only checked to contain the trainee id 21 and the typed 20180501, not
        // particular field names.
        assertTrue(sent, sent.contains("21") && sent.contains("20180501"));
        StudentCertificationResultsActivity result = (StudentCertificationResultsActivity) AppStart.next(claim,
                StudentCertificationResultsActivity.class);
        assertTrue(shows(result).contains("实名认证成功"));
    }
}
